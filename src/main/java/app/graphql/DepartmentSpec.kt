package app.graphql

import com.apollographql.apollo3.api.ObjectType

abstract class DepartmentSpec {
    object Companion {
        /**
         * Department implements the node and organizational-unit interfaces, not the profile-field
         * one.
         */
        val Department: ObjectType = ObjectType.Builder(name = "Department")
            .interfaces(listOf(NodeType.type, OrganizationalUnitInterfaceType.type))
            .build()
    }
    companion object Spec {
        /** The Department object type, as the selections name it. */
        val department: ObjectType
            get() = Companion.Department
    }
}
