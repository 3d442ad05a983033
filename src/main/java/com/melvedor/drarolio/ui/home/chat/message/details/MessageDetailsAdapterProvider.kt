/*
 * Builds a new MessageAdapter from the fragment's executors and type factory, sending profile
 * clicks to the fragment's viewProfile.
 */
package com.melvedor.drarolio.ui.home.chat.message.details

import adapters.MessageAdapter

class MessageDetailsAdapterProvider(val fragment: MessageDetailsFragment) :
    () -> MessageAdapter {
        override fun invoke(): MessageAdapter = MessageAdapter(
            fragment.appExecutors,
            fragment.typeFactory,
            fragment::viewProfile,
        )
    }
