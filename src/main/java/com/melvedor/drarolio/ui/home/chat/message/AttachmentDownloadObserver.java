package com.melvedor.drarolio.ui.home.chat.message;

import Rb.v_2;

import S0.y_2;

import U1.MediaHelper;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import dd.A_2;

import Kb.b_2;

import p9.Event;

import xb.p_2;

/**
 * Reacts to updates on the attachment download work. Nothing happens until the reported state has
 * finished.
 */
public final class AttachmentDownloadObserver implements b_2 {

    public final MessageFragmentVM viewModel;

    public AttachmentDownloadObserver(MessageFragmentVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {

        y_2 workInfoState = (y_2) object;

        v_2[] delegatedProperties = MessageFragmentVM.delegatedProperties;

        // A null state is ignored, and so is one that is still running.
        if (workInfoState != null && workInfoState.b.isFinished()) {

            Uri uri = null;
            String queryMedia = workInfoState.d.c("melvedor:download-worker:key-attachment-uri");
            if (queryMedia != null) {
                uri = Uri.parse(queryMedia);
            }

            MessageFragmentVM messageFragmentVM = this.viewModel;
            // If the finished output has no attachment URI, the view model's fallback step runs
            // instead of a media query.
            if (uri != null) {
                messageFragmentVM.downloadedAttachment.setValue(new Event(MediaHelper.queryMedia(messageFragmentVM.contentResolver, uri)));
            } else {
                A_2.m(ViewModelKt.getViewModelScope(messageFragmentVM), null, null, new MessageFragmentVM$downloadAttachment$1$1(null, messageFragmentVM), 3);
            }
        }
        return p_2.a;
    }
}
