package com.melvedor.drarolio.ui.home.chat.message;

import androidx.work.WorkInfo;

import app.api.errors.MediaHelper;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import dd.A_2;

import Kb.b_2;

import events.Event;

import kotlin.Unit;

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

        WorkInfo workInfoState = (WorkInfo) object;

        // A null state is ignored, and so is one that is still running.
        if (workInfoState != null && workInfoState.getState().isFinished()) {

            Uri uri = null;
            String queryMedia = workInfoState.getOutputData().getString("melvedor:download-worker:key-attachment-uri");
            if (queryMedia != null) {
                uri = Uri.parse(queryMedia);
            }

            MessageFragmentVM messageFragmentVM = this.viewModel;
            // If the finished output has no attachment URI, the view model's fallback step runs
            // instead of a media query.
            if (uri != null) {
                messageFragmentVM.downloadedAttachment.setValue(new Event(MediaHelper.queryMedia(messageFragmentVM.getContext(), uri)));
            } else {
                A_2.m(ViewModelKt.getViewModelScope(messageFragmentVM), null, null, new MessageFragmentVM$downloadAttachment$1$1(null, messageFragmentVM), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
