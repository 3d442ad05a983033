package com.melvedor.drarolio.users.models

// A chat's member with its privilege, under the name the chat settings screen imports it by.
typealias ChatMember = app.chat.member.ChatMember
