package oracle.sysman.emo.xdb.events;

import java.io.StringReader;
import java.sql.Array;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.xdb.XDBUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class retrieves Repository events information from the database
 * using the DBMS_RESCONFIG package and creates a data source UI model object.
 * To use this class, you need to get the instance of this class by calling
 * <code>RepositoryEvents.getInstance(EMConnection)</code> method. Then You
 * can get the repository events UI model by calling
 * <code>getEventDataSourceUI()</code> method.
 */

public class RepositoryEvents implements Constants
{
    private EMConnection connection;
    private String[] configPaths;
    private RepositoryEventUIDataSource dataSourceUI;

    private Locale m_locale = null;

    public RepositoryEventUIDataSource getEventDataSourceUI()
    {
        // Created lazily because populateDataSource() also calls this during construction.
        if(dataSourceUI == null)
        {
            final RepositoryEventDataSource dataSource = new RepositoryEventDataSource();
            dataSourceUI = new RepositoryEventUIDataSource(dataSource);
        }

        return dataSourceUI;
    }

    public String[] getConfigPaths()
    {
        return this.configPaths;
    }

    /**
     * Reads the events over the connection; they are not refreshed afterwards.
     */
    private RepositoryEvents(final EMConnection connection)
    {
        this.connection = connection;
        this.populateDataSource();
    }

    /**
     * Provides a new object of this class with the events read over the connection
     * @param connection The database connection
     */
    public static RepositoryEvents getInstance(final EMConnection connection)
    {
        return new RepositoryEvents(connection);
    }

    public void setLocale(final Locale l)
    {
        // The model gets the locale, and the column names follow it.
        m_locale = l;
        ((RepositoryEventDataSource)this.getEventDataSourceUI().getTwoDDataSource()).setLocale(l);
    }

    private void initConfigPaths()
    {
        Statement statement = null;
        ResultSet resultSet = null;

        try
        {
            statement = connection.createStatement();
            // One row is expected. If several arrive, the last String[] wins.
            resultSet = statement.executeQuery("SELECT DBMS_RESCONFIG.GETREPOSITORYRESCONFIGPATHS() FROM DUAL");

            while(resultSet.next())
            {
                final Array array = resultSet.getArray(1);
                final Object object = array.getArray();

                // Anything but a String[] leaves configPaths unchanged.
                if(object instanceof String[])
                {
                    this.configPaths = (String[]) object;
                }
            }
        }
        catch(final SQLException e)
        {
            // On a query error configPaths keeps its prior value, null on the first load, so the
            // event list ends up empty. The finally block still closes the statement and result
            // set.
            return; // Swallow the exception
        }
        finally
        {
            JDBCUtil.close(statement, resultSet);
        }
    }

    private void populateDataSource()
    {
        this.initConfigPaths();

        final ArrayList<RepositoryEvent> events = new ArrayList<RepositoryEvent>();

        // No paths are available when the query failed
        if(configPaths != null)
        {
            for(int i=0; i<configPaths.length; i++)
            {
                // One XML document is read for each configuration path.
                final String value = XDBUtil.getXMLContent(connection, configPaths[i]);
                final ArrayList<RepositoryEvent> eventList = parseRepositoryEvent(configPaths[i], value);

                events.addAll(eventList);
            }
        }

        dataSourceUI = this.getEventDataSourceUI();

        final RepositoryEventDataSource dataSource =
            (RepositoryEventDataSource)dataSourceUI.getTwoDDataSource();

       // addData() replaces the rows and sorts them by resource configuration, ascending.
       dataSource.addData(events);
    }

    private static ArrayList<RepositoryEvent> parseRepositoryEvent(final String resourceConfig,
                                                                   final String value)
    {
        // value must not be null; the StringReader constructor throws NullPointerException on
        // null.
        final StringReader reader = new StringReader(value);

        final RepositoryEventsParser parser = new RepositoryEventsParser();
        parser.setReader(reader);

        final ArrayList<RepositoryEvent> eventList = parser.getRepositoryEventList(resourceConfig);
        return eventList;
    }

}
