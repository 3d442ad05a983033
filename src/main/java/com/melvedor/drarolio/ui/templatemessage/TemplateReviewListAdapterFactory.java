/*
 * Builds the conversation list adapter for one of the two message template review screens. The
 * kind decides which fragment class the stored fragment is cast to. Both branches give the adapter
 * that fragment's type factory, the shared date formatter and a callback bound to
 * MessageTemplateVM.downloadAttachment, so a Media passed to the callback starts a download in the
 * view model.
 */
package com.melvedor.drarolio.ui.templatemessage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import app.message.adapters.ConversationAdapter;

import java.time.format.DateTimeFormatter;

import o7.ConversationTypeVisitor;

public final class TemplateReviewListAdapterFactory implements Function0 {

    public final int kind;

    public final G_2 fragment;
    public final DateTimeFormatter formatter;

    public TemplateReviewListAdapterFactory(G_2 fragment, DateTimeFormatter dateTimeFormatter, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.formatter = dateTimeFormatter;
    }

    @Override
    public final Object invoke() {

        // Kind 0 builds the adapter for the request screen, any other value for the response screen
        switch (kind) {

            case 0: {
                // If kind and the fragment's actual class disagree, this cast throws
                // ClassCastException.
                MessageTemplateReviewRequestFragment listAdapter = (MessageTemplateReviewRequestFragment) this.fragment;
                ConversationTypeVisitor conversationTypeVisitor = listAdapter.typeFactory;
                MessageTemplateVM viewmodel = listAdapter.getViewModel();
                // A one-argument function reference bound to this view model. The strings are the
                // target method's name and its JVM signature, which takes a Media.
                MessageTemplateReviewRequestFragment$listAdapter$2$1 messageTemplateReviewRequestFragment$listAdapter$2$1 = new MessageTemplateReviewRequestFragment$listAdapter$2$1(1, viewmodel, MessageTemplateVM.class, "downloadAttachment", "downloadAttachment(Lcom/melvedor/drarolio/media/Media;)V", 0);
                DateTimeFormatter dateTimeFormatter = this.formatter;
                return new ConversationAdapter(conversationTypeVisitor, dateTimeFormatter, messageTemplateReviewRequestFragment$listAdapter$2$1);
            }

            default: {
                // Same as the request branch, with the callback bound to the response fragment's
                // view model.
                MessageTemplateReviewResponseFragment listAdapter = (MessageTemplateReviewResponseFragment) this.fragment;
                ConversationTypeVisitor conversationTypeVisitor = listAdapter.typeFactory;
                MessageTemplateVM viewModel = listAdapter.getViewModel();
                MessageTemplateReviewResponseFragment$listAdapter$2$1 messageTemplateReviewResponseFragment$listAdapter$2$1 = new MessageTemplateReviewResponseFragment$listAdapter$2$1(1, viewModel, MessageTemplateVM.class, "downloadAttachment", "downloadAttachment(Lcom/melvedor/drarolio/media/Media;)V", 0);
                DateTimeFormatter dateTimeFormatter = this.formatter;
                return new ConversationAdapter(conversationTypeVisitor, dateTimeFormatter, messageTemplateReviewResponseFragment$listAdapter$2$1);
            }
        }
    }
}
