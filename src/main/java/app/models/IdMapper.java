/*
 * Diffable items that map to an Integer id using NetworkUtils.
 */
package app.models;

import app.drarolio.telemetry.NetworkUtils;

import app.model.DiffableItem;

public interface IdMapper extends DiffableItem {

    Integer toId(NetworkUtils networkUtils);
}
