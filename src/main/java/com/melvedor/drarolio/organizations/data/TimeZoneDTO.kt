package com.melvedor.drarolio.organizations.data

/**
 * The time zone an organization answers with (an IANA id such as "America/Toronto"), as mapped from
 * the organizational unit query by `toDto`.
 */
internal typealias TimeZoneDTO = String
