/*
 * Orders RepositoryEvent rows by one text field, picked by sortBy, in ascending or descending
 * order. The constants match the column indexes of RepositoryEventDataSource.getDataAt, so its
 * sort passes a column index straight in as sortBy.
 */
package oracle.sysman.emo.xdb.events;

import java.util.Comparator;

import oracle.sysman.emo.xdb.XDBUtil;

/**
 * This class is a comparator to compare and sort the rows on
 * Repository Events page.
 */

public class RepositoryEventComparator implements Comparator<RepositoryEvent>
{
    public static final int SORT_BY_RESOURCE_CONFIG = 0;
    public static final int SORT_BY_HANDLER         = 1;
    public static final int SORT_BY_DESCRIPTION     = 2;
    public static final int SORT_BY_LANGUAGE        = 3;
    public static final int SORT_BY_EVENTS          = 4;

    private int sortBy;
    private boolean ascending;

    /**
     * With these setters one instance can be reused for a different field or direction between
     * sorts.
     */
    public void setAcending(final boolean ascending)
    {
        this.ascending = ascending;
    }

    public void setSortBy(final int sortBy)
    {
        this.sortBy = sortBy;
    }

    public RepositoryEventComparator(final int sortBy,
                                     final boolean ascending)
    {
        this.setAcending(ascending);
        this.setSortBy(sortBy);
    }

    public int compare(final RepositoryEvent event1,
                       final RepositoryEvent event2)
    {
        String string1 = null,
               string2 = null;

        switch(sortBy)
        {
        case SORT_BY_RESOURCE_CONFIG:
            string1 = event1.getResourceConfig();
            string2 = event2.getResourceConfig();
            break;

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
            // Event lists are compared by their toString forms, so the order follows the text of
            // the whole list, not its size.
            string1 = event1.getEvents().toString();
            string2 = event2.getEvents().toString();
            break;

        // An unknown sortBy leaves both strings null, and they are passed on to
        // XDBUtil.compareStringAscending as they are.
        default:
            // Do nothing
        }

       // Descending order swaps the arguments rather than negating the result.
       if(ascending)
       {
           return XDBUtil.compareStringAscending(string1, string2);
       }

       // Compare in descending order
       return XDBUtil.compareStringAscending(string2, string1);
    }
}
