/*
 * Copies every WorkInfo update of the given upload work into _avatarUploadResult. collect keeps
 * suspending until the calling coroutine is cancelled.
 */
package com.melvedor.drarolio.ui.profile

import androidx.lifecycle.asFlow
import work.AvatarUploadRequest

internal suspend fun ProfileVM.uploadAvatarRequest(request: AvatarUploadRequest) {
    workManager.getWorkInfoByIdLiveData(request.id).asFlow().collect { workInfo ->
        _avatarUploadResult.value = workInfo
    }
}
