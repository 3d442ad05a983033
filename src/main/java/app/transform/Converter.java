/*
 * Turns an Item plus ConvertOptions into a Flow through its single method.
 */
package app.transform;

import flow.Flow;
import model.Item;

public interface Converter
{
  Flow convert(Item item, ConvertOptions options);
}
