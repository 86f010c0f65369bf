package oracle.sysman.emo.xdb.events;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.xdb.EventsMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * This class provides the data source model to the repository events page
 */

public class RepositoryEventDataSource extends AbstractTwoDDataSource
{

    private ArrayList<RepositoryEvent> data;

    private static final String[] COLUMN_IDS =
        {
            "RESOURCE_CONFIG",
            "HANDLER",
            "DESCRIPTION",
            "LANGUAGE",
            "EVENTS"
        };

    /**
     * Sort status per column: 2 ascending, 3 descending, 1 for the rest. The array is static, so
     * sort() changes it for every instance. The start state marks column 0 ascending, matching the
     * order addData() applies.
     */
    private static final int[] COULUMN_SORT_TYPES =
        {
            2,
            1,
            1,
            1,
            1
        };

    private static final int[] COULUMN_TYPES =
        {
            0,
            0,
            0,
            0,
            0
        };

    /**
     * Static cache of the column names for the locale in columnNamesLocale. A call with another
     * locale reloads it.
     */
    private static String[] columnNames = null;

    private static Locale columnNamesLocale = null;

    public RepositoryEventDataSource()
    {
        data = new ArrayList<RepositoryEvent>();
        data.clear();
    }

    /**
     * This data source is set to read only
     */
    public boolean isReadOnly(final int rowIndex, final int colIndex)
    {
        // Every cell is read-only regardless of index.
        return true;
    }

    public String[] getColumnNames()
    {
        final Locale locale = this.getLocale();
        synchronized(RepositoryEventDataSource.class)
        {
            if(columnNames == null || !locale.equals(columnNamesLocale))
            {
                final ResourceBundle bundle =
                    ResourceBundle.getBundle(EventsMsg.class.getName(),
                                             locale);

                final String[] names = new String[COLUMN_IDS.length];
                for(int i=0; i<names.length; i++)
                {
                    names[i] = bundle.getString(COLUMN_IDS[i]);
                }
                columnNames = names;
                columnNamesLocale = locale;
            }

            return columnNames;
        }
    }

    public int getColumnType(final int columnIndex)
    {
        return COULUMN_TYPES[columnIndex];
    }

    public int getColumnCount()
    {
        return COULUMN_TYPES.length;
    }

    public int getRowCount()
    {
        return data.size();
    }

    public Object getDataAt(final int rowIndex,
                            final int columnIndex)
    {
        // No range check; an invalid row throws IndexOutOfBoundsException.
        final RepositoryEvent event = data.get(rowIndex);

        switch(columnIndex)
        {
        case 0:
            return event.getResourceConfig();

        case 1:
            return event.getHandler();

        case 2:
            return event.getDescription();

        case 3:
            return event.getLanguage();

        case 4:
            // Returns the events object itself, not a string.
            return event.getEvents();

        default:
            return null;
        }
    }

    /**
     * Replace the data source contents with the given RepositoryEvent objects,
     * sorted by resource configuration.
     */
    public void addData(final Collection<RepositoryEvent> c)
    {
        // Replaces the current rows rather than appending.
        data.clear();
        data.addAll(c);
        Collections.sort(data,
                         new RepositoryEventComparator(
                                 RepositoryEventComparator.SORT_BY_RESOURCE_CONFIG,
                                 true));
    }

     /**
      * Delete a row from data model based on the given row index.
      *
      * @param rowIndex an int, the row index.
      */
     public void deleteRow(final int rowIndex)
     {
         // Throws IndexOutOfBoundsException for an index outside 0..getRowCount()-1.
         data.remove(rowIndex);
     }

     /**
      * Sorts the rows by the given column and updates the sorting status.
      */
     public void sort(final int columnIndex,
                      final boolean ascending)
     {
         Collections.sort(data, new RepositoryEventComparator(columnIndex, ascending));

         for (int i = 0; i < COULUMN_SORT_TYPES.length; i++)
         {
             COULUMN_SORT_TYPES[i] = 1;
         }

         // A columnIndex outside 0..4 throws here, after the rows were sorted and every status
         // reset to 1.
         COULUMN_SORT_TYPES[columnIndex] = ascending ? 2 :
                                                       3;
     }

    public int getColumnSortingStatus(final int columnIndex)
    {
        return COULUMN_SORT_TYPES[columnIndex];
    }
}
