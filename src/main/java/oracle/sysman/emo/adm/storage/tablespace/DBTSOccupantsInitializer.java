/*
 * Lists what occupies the SYSAUX tablespace on databases at version 10.0 or higher, and prepares a
 * chart view of that data. initialize reads every occupant with nonzero usage from
 * v$sysaux_occupants, then sums used space and total size over the tablespace's datafile list. It
 * adds one entry for used space no occupant claims and one for free space. Because it reads
 * m_datafileList, the datafiles must be loaded first; with an empty list both totals are zero and
 * only the free-space entry is added. initializeChartOccupantsList then sorts the full list by
 * descending usage and copies the five largest, plus an entry summing the rest, into the chart
 * list.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTSOccupantsInitializer extends EMObjectInitializer
{
  private static DBTSOccupantsInitializer s_instance = null;

  public static DBTSOccupantsInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DBTSOccupantsInitializer();
    }
    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection conn)
                          throws AdminObjectException
  {
     ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
     TablespaceAttributes tablespaceAttr = (TablespaceAttributes)attribute;

     // Any other tablespace, or an older database, returns without touching either occupant list.
     if (!conn.isVersionEqualOrHigher("10.0") ||
         !tablespaceAttr.name.equalsIgnoreCase("SYSAUX"))
          return;

     PreparedStatement stmt = null;
     ResultSet result = null;

     try
     {
        double totalSizeMB = 0;

        double blockSizeMB = tablespaceAttr.m_tsStorageAttr.m_blockSize;
        switch ( tablespaceAttr.m_tsStorageAttr.m_blockSizeUnit )
        {
           case 1:
              blockSizeMB = blockSizeMB /(1024.00 * 1024.00);
              break;
           case 2:
              blockSizeMB = blockSizeMB /1024.00;
              break;
           default:
              break;
        }

        stmt =conn.prepareStatement("SELECT occupant_name, " +
                                       "occupant_desc, " +
                                       "schema_name, "   +
                                       "move_procedure, " +
                                       "space_usage_kbytes " +
                                       "FROM v$sysaux_occupants where space_usage_kbytes > 0");

        result = stmt.executeQuery();
        // The list is cleared only after the query has run, so a failing query leaves the previous
        // occupants in place.
        tablespaceAttr.m_tsOccupantsAttr.m_occupantList.removeAllElements();

        while ( result.next() )
        {
           OneTSOccupantAttributes occAtt  =  new OneTSOccupantAttributes();

           occAtt.m_occupantName = result.getString(1);
           occAtt.m_occupantDesc = result.getString(2);
           occAtt.m_schemaName   = result.getString(3);
           occAtt.m_moveProcedure = buildProcName(conn,
                                                  occAtt.m_schemaName,
                                                  result.getString(4));
           // Kilobytes are read as an int and divided by 1024, so 2048 KB gives 2.0 MB and 1536 KB
           // gives 1.5 MB.
           occAtt.m_spaceUsageMB  = result.getInt(5)/1024.00;

           // Null text columns become empty strings; m_moveProcedure stays null when the view
           // gives no procedure.
           if (occAtt.m_occupantName == null)
              occAtt.m_occupantName = "";
           if (occAtt.m_occupantDesc == null)
              occAtt.m_occupantDesc = "";
           if (occAtt.m_schemaName == null)
              occAtt.m_schemaName = "";

           tablespaceAttr.m_tsOccupantsAttr.m_occupantList.addElement(occAtt);
           totalSizeMB = totalSizeMB + occAtt.m_spaceUsageMB;
        }

        Vector dfList = tablespaceAttr.m_tsDatafilesAttr.m_datafileList;
        double tsUsed = 0, tsSize = 0;

        for (int i=0; i<dfList.size(); i++)
        {
           OneTSDatafileAttributes dfAttr = (OneTSDatafileAttributes) dfList.elementAt(i);

           // Each file is converted to MB by its unit: unit 2 values are KB and are divided by
           // 1024, unit 3 values are already MB, and other units are skipped. A 100 MB file with
           // 12.5 MB used adds 100 and 12.5.
           switch ( dfAttr.m_sizeUnit )
           {
              case 1:
                 tsUsed += (double)(dfAttr.m_used/(1024.0F * 1024.0F));
                 tsSize += (double)(dfAttr.m_size/(1024*1024));
                 break;
              case 2:
                 tsUsed += (double)(dfAttr.m_used/(1024.0F));
                 tsSize += (((double)dfAttr.m_size)/1024.0);
                 break;
              case 3:
                 tsUsed += (double)(dfAttr.m_used);
                 tsSize += (double)dfAttr.m_size;
                 break;
              default:
                 // Do nothing
           }
        }
        double freeSpace = tsSize - tsUsed;
        // With 100 MB total, 12.5 MB used and occupants totalling 10 MB, free space is 87.5 and
        // the unknown entry gets 2.5. When occupants reach or exceed the used space, no unknown
        // entry is added.
        double extraSpace = tsUsed - totalSizeMB;

        if (extraSpace > 0)
        {
           OneTSOccupantAttributes occAtt = new OneTSOccupantAttributes();
           occAtt.m_occupantName  = rb.getString("UNKNOWN");
           occAtt.m_occupantDesc  = rb.getString("UNKNOWN");
           occAtt.m_schemaName    = "";
           occAtt.m_moveProcedure = null;
           occAtt.m_spaceUsageMB  = extraSpace;
           tablespaceAttr.m_tsOccupantsAttr.m_occupantList.addElement(occAtt);
        }

        // Adding a free space occupant.
        // A minimal value is used so the free space occupant never has zero usage.
        if (freeSpace <= 0)
           freeSpace = 0.0001;
        OneTSOccupantAttributes occAtt = new OneTSOccupantAttributes();
        occAtt.m_occupantName  = rb.getString("FREE_SPACE");
        occAtt.m_occupantDesc  = rb.getString("FREE_SPACE");
        occAtt.m_schemaName    = "";
        occAtt.m_moveProcedure = null;
        occAtt.m_spaceUsageMB  = freeSpace;
        tablespaceAttr.m_tsOccupantsAttr.m_occupantList.addElement(occAtt);
     }
     catch ( SQLException e )
     {
         // Only the message is kept, and the chart list is not rebuilt when this is thrown.
         throw new AdminObjectException(e.getMessage());
     }
     finally
     {
       JDBCUtil.close(stmt, result);
     }
     // Runs after the finally block, so the chart list is rebuilt only when the occupant list
     // loaded without error.
     initializeChartOccupantsList(tablespaceAttr);
  }

  public void initializeChartOccupantsList(TablespaceAttributes tablespaceAttr)
  {
     ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), getLocale());
     Vector occupants = tablespaceAttr.m_tsOccupantsAttr.m_occupantList;
     tablespaceAttr.m_tsOccupantsAttr.m_chartOccupantList.removeAllElements();

     // Sorting reorders m_occupantList in place, so the full list is also largest first
     // afterwards.
     Collections.sort(occupants,new OccupantComparator());
     int numOccupants = occupants.size();
     int size;
     // With 7 occupants, the chart gets the top five plus an Others entry holding the sum of the
     // sixth and seventh. With five or fewer, the chart is an exact copy and no Others entry is
     // added.
     if (numOccupants > 5)
        size = 5;
     else
        size = numOccupants;
     for (int i=0; i<size; i++)
     {
        OneTSOccupantAttributes occupantAtt =
            (OneTSOccupantAttributes) tablespaceAttr.m_tsOccupantsAttr.m_occupantList.elementAt(i);
        tablespaceAttr.m_tsOccupantsAttr.m_chartOccupantList.addElement(occupantAtt);
     }
     if (numOccupants > 5)
     {
        double othersSpace = 0;
        for (int i=5; i<numOccupants; i++)
        {
           OneTSOccupantAttributes occupantAtt =
               (OneTSOccupantAttributes) tablespaceAttr.m_tsOccupantsAttr.m_occupantList.elementAt(i);
           othersSpace = othersSpace + occupantAtt.m_spaceUsageMB;
        }
        // Adding "Others" as the last occupant
        OneTSOccupantAttributes occAtt = new OneTSOccupantAttributes();
        occAtt.m_occupantName  = rb.getString("OTHERS");
        occAtt.m_occupantDesc  = rb.getString("OTHERS");
        occAtt.m_schemaName    = "";
        occAtt.m_moveProcedure = null;
        occAtt.m_spaceUsageMB  = othersSpace;
        tablespaceAttr.m_tsOccupantsAttr.m_chartOccupantList.addElement(occAtt);
     }
  }

  /**
   * Resolves procName with dbms_utility.name_resolve. If that fails and a schema is known, it
   * retries with schema.procName and returns that form if it resolves. When both fail or the
   * schema is null, the bare name is returned.
   */
  private String buildProcName(EMConnection conn, String schemaName,
                               String procName)
  {
     if (procName == null)
      return null;

     String fullProcName = null;
     CallableStatement cstmt = null;

     try
     {
      cstmt = conn.prepareCall(
               "begin dbms_utility.name_resolve(:name, 1, :schema, "+
               ":part1, :part2, :dblink, :p_type, :obj_number); end;");
      // Only the name is bound; positions 2 to 7 are out parameters, and the literal 1 in the call
      // text is the context argument.
      cstmt.setString(1,procName);
      cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
      cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
      cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
      cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
      cstmt.registerOutParameter(6, java.sql.Types.INTEGER);
      cstmt.registerOutParameter(7, java.sql.Types.INTEGER);
      cstmt.execute();
      fullProcName = procName;
     }
     catch (SQLException e)
     {
      try
      {
          if (schemaName != null)
          {
              fullProcName = schemaName+"."+procName;
              cstmt.setString(1, fullProcName);
              cstmt.execute();
          }
          else
              fullProcName = procName;
      }
      catch (SQLException e1)
      {
       fullProcName = procName;
      }
     }
     finally
     {
         JDBCUtil.close(cstmt);
     }
     return fullProcName;
  }

  class OccupantComparator implements Comparator
  {
     public int compare(Object o1, Object o2)
     {
        OneTSOccupantAttributes occ1 = (OneTSOccupantAttributes) o1;
        OneTSOccupantAttributes occ2 = (OneTSOccupantAttributes) o2;
        // The arguments are swapped so larger usage sorts first.
        return Double.compare(occ2.m_spaceUsageMB, occ1.m_spaceUsageMB);
     }
  }
}
