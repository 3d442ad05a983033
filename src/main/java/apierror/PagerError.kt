package apierror

/**
 * Why a page message call failed; NetworkFailure and ServerFailure are codes the server sent.
 */
interface PagerError {

    data object NetworkFailure : PagerError

    data object ServerFailure : PagerError
}
