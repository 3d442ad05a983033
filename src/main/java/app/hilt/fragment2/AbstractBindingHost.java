/*
 * Abstract marker base adding nothing beyond the DiffableItem contract.
 */
package app.hilt.fragment2;

import app.model.DiffableItem;

public abstract class AbstractBindingHost implements DiffableItem {
}
