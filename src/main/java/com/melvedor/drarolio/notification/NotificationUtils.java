package com.melvedor.drarolio.notification;

/**
 * Empty final class declaring no fields or methods beyond the implicit constructor.
 */
public final class NotificationUtils {}
