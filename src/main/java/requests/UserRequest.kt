package requests

// What the contact selection asks the user service for: the request policy and the account status to keep, params.MembersRequest.
typealias UserRequest = params.MembersRequest
