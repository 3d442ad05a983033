package com.melvedor.drarolio.ui.home.chat.message;

import androidx.work.WorkInfo;

import app.api.errors.MediaHelper;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import com.melvedor.drarolio.media.Media;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

/**
 * Reacts to updates on the attachment download work. Nothing happens until the reported state has
 * finished.
 */
public final class AttachmentDownloadObserver implements Function1<Object, Object> {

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
            // The downloaded file is handed to the screen through the view model's openAttachment.
            // A finished download without a file (a failed one, which the worker logs) opens nothing:
            // the older view model's fallback coroutine for it (downloadAttachment$1$1) stands in no file.
            if (uri != null) {
                Media media = MediaHelper.queryMedia(messageFragmentVM.getContext(), uri);
                BuildersKt.launch(ViewModelKt.getViewModelScope(messageFragmentVM), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> AttachmentMediaClickKt.emitAttachmentMedia(messageFragmentVM, media, (Continuation<? super Unit>) continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
