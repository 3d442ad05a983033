package domain

// What the contact list asks the user service for: the request policy and the account status to keep, params.MembersRequest.
typealias UserQuery = params.MembersRequest
