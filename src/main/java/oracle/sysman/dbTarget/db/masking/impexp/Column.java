/*
 * Represents one masked database column within a Definition and writes it out as XML. initialize
 * uses the Definition's connection and SS guid to read the column's rule guids in rule order, and
 * turns each into a Format that it initializes in turn. It then reads the columns that list this
 * column as their parent and wraps them as DependentColumn entries. exportTo writes a
 * MASKING_COLUMN element holding owner, table, column, group and formats, plus the dependent
 * columns when there are any. The setters can replace the names, formats and dependents, so
 * exportTo writes whatever state is current, whether loaded or set.
 */
package oracle.sysman.dbTarget.db.masking.impexp;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.dbTarget.db.masking.uibean.CommandQueryHandler;
import oracle.sysman.emSDK.xml.XmlPrintWriter;

import org.apache.log4j.Category;

public class Column implements MetadataDescriptionBuilder
{
    public static final String MASKING_COLUMN = "MASKING_COLUMN";
    public static final String OWNER          = "OWNER";
    public static final String TABLE          = "TABLE";
    public static final String COLUMN         = "COLUMN";
    public static final String COLUMN_GROUP   = "COLUMN_GROUP";
    public static final String FORMATS = "FORMATS";
    public static final String DEPENDENT_COLUMNS = "DEPENDENT_COLUMNS";

    /**
     * The guid is used only by getGuid and the debug logging in initialize. A null column group is
     * stored as an empty string, so exportTo writes an empty COLUMN_GROUP element instead of the
     * text null.
     */
    public Column(Definition scope, String guid, String owner, String table, String column,String columnGroup)
    {
        m_scope=scope;
        m_guid=guid;
        m_owner=owner;
        m_table=table;
        m_column=column;
        if(columnGroup == null)
        {
            columnGroup = "";
        }
        m_columnGroup = columnGroup;
        
    }

    /**
     * Call this before exportTo so that the formats and dependents come from the database. Each
     * call builds a new format list, so calling it twice does not duplicate formats.
     */
    public void initialize()
    {
        CommandQueryHandler cmdHandler = CommandQueryHandler.instance();
        try
        {
            m_formats = new ArrayList();
            String columnRulesQuery = "select cr.rule_guid from mgmt_dm_column_rules cr, " +
            "mgmt_dm_ruletemplates rt where cr.ss_guid = hextoraw(?) and cr.table_schema = ? and " +
            "cr.table_name = ? and cr.column_name = ? and cr.rule_guid = rt.rule_guid " +
            "order by rt.rule_order";

            // The values bind in the order of the four placeholders: the SS guid (converted by
            // hextoraw), then schema, table and column.
            String[] bindVars = {m_scope.getSSGuid(), m_owner, m_table, m_column};
            ArrayList guids = cmdHandler.executeQuery(m_scope.getConnection(), columnRulesQuery, bindVars, 1);
            // A null result counts as no rules. The first element of each row is a rule guid, and
            // ordering by rule_order fixes the order in which the formats are later exported.
            for (int i = 0; (guids != null) && (i < guids.size()); i++)
            {
                String[] rows = (String[]) guids.get(i);
                Format oneFormat = new Format(this);
                oneFormat.setGuid(rows[0]);
                // Each Format gets this column as its parent and is added to the list only after
                // its initialize returns.
                oneFormat.initialize();
                m_formats.add(oneFormat);
            }
            String depColumnRulesQuery = "select table_schema, table_name, column_name from " +
            "mgmt_dm_infcons_columns where ss_guid = hextoraw(?) and parent_schema = " +
            "(?) and parent_table = (?) and parent_column = (?)";   

            // The same four values are bound again, this time matched against the parent schema,
            // table and column of the dependency rows.
            bindVars = new String[] {m_scope.getSSGuid(), m_owner, m_table, m_column};

            ArrayList results = cmdHandler.executeQuery(m_scope.getConnection(), 
                                                        depColumnRulesQuery, bindVars, 3);
            // With no rows, the dependents list is left as it was, which is null unless a setter
            // or an earlier call filled it. exportTo then leaves out DEPENDENT_COLUMNS.
            if (results != null && ! results.isEmpty())
            {
                m_dependentColumns = new ArrayList(results.size());
                for(int i = 0; i < results.size(); i++)
                {
                    String[] row = (String[]) results.get(i);
                   // Row elements are, in order, the dependent column's schema, table and column
                   // name.
                   DependentColumn depcol = new DependentColumn(this, row[0], row[1], row[2]);
                   m_dependentColumns.add(depcol);
                }
            }              
        }
        catch (SQLException e)
        {
            // A query failure is rethrown unchecked, so that an export does not go on with the
            // column's formats or dependents partly read.
            if (s_log.isDebugEnabled())
            {
                s_log.debug("SS Column: ss_guid=" + m_scope.getSSGuid());
                s_log.debug("SS Column: rule_guid=" + m_guid + ", table_schema=" + m_owner +
                            ", table_name=" + m_table + ", column_name=" + m_column);
                e.printStackTrace();
            }
            throw new RuntimeException(e);
        }
    }

    public Connection getConnection()
    {
        return m_scope.getConnection();
    }

    public String getGuid()
    {
        return m_guid;
    }

    public String getSSGuid()
    {
        return m_scope.getSSGuid();
    }

    public String getOwner()
    {
        return m_owner;
    }

    public String getTable()
    {
        return m_table;
    }

    public String getColumn()
    {
        return m_column;
    }

    public String getColumnGroup()
    {
        return m_columnGroup;
    }

    public ArrayList getColumnFormats()
    {
        return m_formats;
    }

    public void setColumnFormats(ArrayList formats)
    {
        m_formats = formats;
    }

    public ArrayList getDependentColumns()
    {
        return m_dependentColumns;
    }

    public void exportTo(XmlPrintWriter pw)
    {
        if (pw == null)
        {
            return;
        }

        pw.println("<" + MASKING_COLUMN + ">");

        pw.println("<" + OWNER + ">" + m_owner + "</" + OWNER + ">");
        pw.println("<" + TABLE + ">" + m_table + "</" + TABLE + ">");
        pw.println("<" + COLUMN + ">" + m_column + "</" + COLUMN + ">");
        pw.println("<" + COLUMN_GROUP + ">" + m_columnGroup + "</" + COLUMN_GROUP + ">");
        pw.println("<" + FORMATS + ">");
        // Formats are written in list order. A null entry is skipped and only logged, so one
        // missing format does not stop the export.
        for (int i = 0; (m_formats != null) && (i < m_formats.size()); i++)
        {
            Format oneFormat = (Format) m_formats.get(i);

            if (oneFormat != null)
            {
                oneFormat.exportTo(pw);
            }
            else
            {
                if (s_log.isDebugEnabled())
                {
                    s_log.debug(" Null format: " + i);
                }
            }
        }
        pw.println("</" + FORMATS + ">");
        // FORMATS is always written, even when empty, while the dependents element appears only
        // when at least one dependent exists.
        if ((m_dependentColumns != null) && (m_dependentColumns.size() > 0))
        {
            pw.println("<" + DEPENDENT_COLUMNS + ">");
            for (int i = 0; i < m_dependentColumns.size(); i++)
            {
                ( (DependentColumn) m_dependentColumns.get(i)).exportTo(pw);
            }
            pw.println("</" + DEPENDENT_COLUMNS + ">");
        }
        pw.println("</" + MASKING_COLUMN + ">");
    }

    public void setDependentColumns(ArrayList dependentColumns)
    {
        m_dependentColumns = dependentColumns;
    }

    public void setOwner(String owner)
    {
        m_owner = owner;
    }

    public void setTable(String table)
    {
        m_table = table;
    }

    public void setColumn(String column)
    {
        m_column = column;
    }

    /**
     * The same null-to-empty rule as in the constructor keeps COLUMN_GROUP from printing null.
     */
    public void setColumnGroup(String columnGroup)
    {
        if(columnGroup == null)
        {
            columnGroup = "";
        }
        m_columnGroup = columnGroup;
    }

    private String m_owner;
    private String m_table;
    private String m_column;
    private String m_columnGroup;
    private ArrayList m_formats;
    private ArrayList m_dependentColumns;
    private Definition m_scope;
    private String m_guid;
    private static final Category s_log = Category.getInstance(Column.class);
}
