package statuscallbacks

/**
 * The role of the change-status screen (ChangeStatusActivity): the host that receives the
 * status screen's callbacks.
 */
interface ChangeStatusCallbacks
