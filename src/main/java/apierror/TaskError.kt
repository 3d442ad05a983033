package apierror

/**
 * Why creating a task failed.
 */
interface TaskError {

    data object TaskExists : TaskError
}
