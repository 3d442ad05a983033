package app.graphql.model

/**
 * A profile field member of TemplateListItemBindingBase with its typename; ProfileTextFieldData
 * implement it.
 */
interface ProfileTextFieldBasics : TemplateListItemBindingBase, ProfileFieldBasics {
  val __typename: String
}
