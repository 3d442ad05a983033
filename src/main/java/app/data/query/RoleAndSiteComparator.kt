/*
 * Orders items by delegating to a comparator or key function supplied as source, chosen by kind,
 * and breaks ties by time. Kind 0 falls back to each role's parsed timestamp, kinds 1 and 2 to
 * updatedAt, and kind 3 compares key strings instead.
 */
package app.data.query

import app.graphql3.RoleDetails
import app.ui.sorting.SortComparator
import app.util.parseTimestamp
import app.util.toLocalDateTime
import com.melvedor.drarolio.locating.data.RoleDTO
import util.time.ClockProvider
import java.util.Comparator

class RoleAndSiteComparator(private val source : Any,val kind:Int) : Comparator<Any> {

   override fun compare(one: Any, two: Any): Int {
       when (kind) {
           0 -> {
               // For kinds 0 to 2, source must be a SortComparator, or this cast throws
               // ClassCastException.
               val values = (source as SortComparator).compare(one, two)
               return if (values == 0) {
                   val oneDateTime = (one as RoleDetails).roleFields.timestamp?.let {
                       it.parseTimestamp().toLocalDateTime(ClockProvider.clock())
                   }
                   val twoDateTime = (two as RoleDetails).roleFields.timestamp?.let {
                       it.parseTimestamp().toLocalDateTime(ClockProvider.clock())
                   }
                   // A missing timestamp gives null, and compareValues puts null before any
                   // non-null value, so untimed roles come first among ties.
                   compareValues(oneDateTime, twoDateTime)
               } else {
                   values
               }

           }
           1 -> {
               val value = (source as SortComparator).compare(one, two)
               return if (value == 0)
               {
                   compareValues((one as RoleDTO).updatedAt, (two as RoleDTO).updatedAt)
               } else {
                   value
               }
           }
           2 -> {
               val value = (source as SortComparator).compare(one, two)
               return if (value == 0)
               {
                   compareValues((one as RoleDTO).updatedAt, (two as RoleDTO).updatedAt)
               } else {
                   value
               }
           }
           3 -> {
               // Here source must be a function from item to key; keys compare as text, so a null
               // key becomes "null" and 10 sorts before 9.
               val string = (source as (Any) -> Any?)
               return compareValues(string(one).toString(), string(two).toString())
           }
            else ->{
               // Any kind outside 0 to 3 throws, so callers must pick one of those.
               throw NullPointerException()
           }
       }

   }

}
