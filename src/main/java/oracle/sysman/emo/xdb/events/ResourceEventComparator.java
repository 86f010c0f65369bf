/*
 * Orders ResourceEvent rows by one text field, picked by sortBy, in ascending or descending order.
 * There is no resource configuration field here, so the constants start at 0 with the handler.
 */
package oracle.sysman.emo.xdb.events;

import java.util.Comparator;

import oracle.sysman.emo.xdb.XDBUtil;

/**
 * This class is a comparator to compare and sort the rows on
 * Resource Events page.
 */

public class ResourceEventComparator implements Comparator<ResourceEvent>
{
    public static final int SORT_BY_HANDLER         = 0;
    public static final int SORT_BY_DESCRIPTION     = 1;
    public static final int SORT_BY_LANGUAGE        = 2;
    public static final int SORT_BY_EVENTS          = 3;

    private int sortBy;
    private boolean ascending;

    public void setAcending(final boolean ascending)
    {
        this.ascending = ascending;
    }

    public void setSortBy(final int sortBy)
    {
        this.sortBy = sortBy;
    }

    /**
     * Fields are set through the same setters callers can use later to reuse the instance.
     */
    public ResourceEventComparator(final int sortBy,
                                   final boolean ascending)
    {
        this.setAcending(ascending);
        this.setSortBy(sortBy);
    }

    public int compare(final ResourceEvent event1,
                       final ResourceEvent event2)
    {
        String string1 = null,
               string2 = null;

        switch(sortBy)
        {
        case SORT_BY_HANDLER:
            string1 = event1.getHandler();
            string2 = event2.getHandler();
            break;

        case SORT_BY_DESCRIPTION:
            string1 = event1.getDescription();
            string2 = event2.getDescription();
            break;

        case SORT_BY_LANGUAGE:
            string1 = event1.getLanguage();
            string2 = event2.getLanguage();
            break;

        case SORT_BY_EVENTS:
            string1 = event1.getEvents().toString();
            // Event lists are compared by their toString forms, so the order follows the text of
            // the whole list.
            string2 = event2.getEvents().toString();
            break;

        // An unknown sortBy leaves both strings null, and they are passed on to
        // XDBUtil.compareStringAscending as they are.
        default:
            // Do nothing
        }

       // Descending order swaps the arguments passed to XDBUtil.compareStringAscending.
       if(ascending)
       {
           return XDBUtil.compareStringAscending(string1, string2);
       }

       // Compare in descending order
       return XDBUtil.compareStringAscending(string2, string1);
    }
}
