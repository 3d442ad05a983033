/*
 * Marker interface that adds nothing beyond what InviteOptionsModel already declares.
 */
package app.address.handlers;

import app.flow.mapping.InviteOptionsModel;

public interface PageHandler extends InviteOptionsModel {}
