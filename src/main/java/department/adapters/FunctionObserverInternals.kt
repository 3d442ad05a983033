package department.adapters

import com.melvedor.drarolio.ui.home.chat.message.AttachmentDownloadObserver

/**
 * Number 0 of [FunctionObserver.getFunctionDelegate]: the cast to TeamDialogFunction, an older copy
 * of TeamDistributionListDF's state observer and team-code dialog that no file builds and no caller
 * passes; it stands here unchanged, out of the build, with that copy.
 */
internal fun FunctionObserverInternals(f: (Any?) -> Any?): Function<*> = f as TeamDialogFunction

/**
 * Number 4 of [FunctionObserver.getFunctionDelegate]: the cast to AttachmentDownloadObserver, written
 * against an older MessageFragmentVM (downloadedAttachment, a downloadAttachment coroutine that no
 * file holds); no caller passes number 4, and the observer stays out of the build with this cast.
 */
internal fun FunctionObserverInternals4(f: (Any?) -> Any?): Function<*> = f as AttachmentDownloadObserver
