package oracle.sysman.emo.trb.adap;

import java.util.Vector;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.storage.tablespace.OneTSDatafileAttributes;
import oracle.sysman.emo.adm.storage.tablespace.TSDatafiles;
import oracle.sysman.emo.adm.storage.tablespace.TSExtentMgmt;
import oracle.sysman.emo.adm.storage.tablespace.TSExtentMgmtAttributes;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;

/**
 * Wraps a Tablespace. The extent management and datafile objects are fetched from it once, on
 * first use, and then reused.
 */
public class TRTablespaceAdapter extends TRDBObjAdapter
{
    @Override
    protected DBObject getNewEmoObj()      { return new Tablespace(); }

    private Tablespace getTablespaceImpl() { return (Tablespace) getEmoObj(); }

    public Vector getCreateVector() {
        // The current mode is saved and restored afterwards, so callers see the tablespace in the
        // mode it had before.
        int origMode = getTablespaceImpl().getMode();
        // Temporarily switch to CREATE mode to obtain the create statements.
        getTablespaceImpl().setCreateMode();
        Vector cv    = getTablespaceImpl().getCreateSQLs();
        getTablespaceImpl().setMode( origMode );
        return cv;
    }

    private TSExtentMgmt getExtentMgmt()
    {
        // Fetched once and cached. Later calls return the same TSExtentMgmt even if the
        // tablespace's storage is replaced.
        if( m_extentMgmt == null )
        {
            Tablespace ts = getTablespaceImpl();
            m_extentMgmt  = ts.getTSStorage().getExtentMgmt();
        }
        return m_extentMgmt;
    }

    private TSDatafiles getTSDatafiles()
    {
        // This is the only place m_tsDatafiles is assigned.
        if( m_tsDatafiles == null )
        {
            Tablespace ts = getTablespaceImpl();
            m_tsDatafiles = ts.getTSDatafiles();
        }
        return m_tsDatafiles;
    }

    public void setLocal( boolean isLocal )
        throws TRDBObjectException
    {
        getExtentMgmt().setLocal( isLocal );
    }

    public void setAllocationType( int allocType )
        throws TRDBObjectException
    {
        // Input 1 sets allocation 0 and input 2 sets allocation 1; any other value is ignored and
        // leaves the allocation unchanged.
        switch( allocType )
        {
        case 1:
            getExtentMgmt().setAllocation( 0 );
            break;
        case 2:
            getExtentMgmt().setAllocation( 1 );
            break;
        }
    }

    public void setUniformExtentSize( int size )
        throws TRDBObjectException
    {
        TSExtentMgmtAttributes current =
            (TSExtentMgmtAttributes) getExtentMgmt().getCurrentAttributes();
        // Writes straight into the current attributes object; no setter is called.
        current.m_uniAllocSize = size;
    }

    public void setUniformExtentUnit( int unit )
        throws TRDBObjectException
    {
        TSExtentMgmtAttributes current
            = (TSExtentMgmtAttributes) getExtentMgmt().getCurrentAttributes();
        current.m_uniAllocSizeUnit = (short) unit;
    }

    public void setSegmentManagementType( int segMgmtType )
        throws TRDBObjectException
    {
        // Input 1 turns automatic segment space management off and input 2 turns it on; other
        // values are ignored.
        switch( segMgmtType )
        {
        case 1:
            getExtentMgmt().setAutoSegmentSpaceMgmt( false );
            break;
        case 2:
            getExtentMgmt().setAutoSegmentSpaceMgmt( true );
            break;
        }
    }

    /**
     * Return the datafile name, for example, .dbf or +DATA
     */
    public String[] getDatafileNames() throws TRDBObjectException
    {
      // Returns null, not an empty array, when the tablespace has no datafiles.
      String [] dfNames = null;
      int dfCount = getTSDatafiles().getDatafileCount();
      if( dfCount > 0 )
      {
        dfNames = new String[dfCount];
        String fileSeparator = "\\";

        for( int i = 0; i < dfCount; i++)
        {
          OneTSDatafileAttributes attr = m_tsDatafiles.getDatafileAt(i);
          String datafileName = attr.name;

          String dfName = null;
          // A null datafile name gives an empty entry.
          if (datafileName == null)
          {
            dfName = "";
          }
          else
          {
            // Names starting with '+' are kept whole, with no directory stripped.
            if(datafileName.charAt(0) == '+')
            {
              // The directory is actually ASM directory for example, +data
              dfName = datafileName;
            }
            else
            {
              // Any '/' in the name selects '/' as the separator; otherwise backslash is used.
              // "/u01/oradata/users01.dbf" gives "users01.dbf".
              fileSeparator = (datafileName.length()>0)&&
                (datafileName.indexOf("/")!=-1)?"/":"\\";

              int index = datafileName.lastIndexOf(fileSeparator);             // Get the index of the last separator file, for example, \
              // A name with no separator is returned whole.
              if (index>=0)
              {
                // Extract only the file name from the complete file path
                dfName = datafileName.substring(index+1);
              }
              else
              {
                dfName = datafileName;
              }
            }
          }
          dfNames[i] = dfName;
        }
      }
      return dfNames;
    }

    /**
     * Get the full name of datafile, with path
     */
    public String getFullDatafileName( int index, String nameOnly)
    throws TRDBObjectException
    {
      // Get the original file path from the current name
      String pathOnly = getDatafilePath(index);

      // Keeps the directory of the current name. With current name "/u01/a.dbf" and nameOnly
      // "b.dbf" the result is "/u01/b.dbf". For ASM or separator-less names, nameOnly is returned
      // unchanged.
      return pathOnly + nameOnly;
    }

    /**
     * Set the name of a particular datafile
     */
    public void setDatafileName( int index, String newPath)
    throws TRDBObjectException
    {
      OneTSDatafileAttributes attr = getTSDatafiles().getDatafileAt(index);
      // Get the original file path from the current name
      String filepath = getDatafilePath(index);
      // Only the file part is replaced, so the original directory is kept. For example,
      // "/u01/a.dbf" renamed to "b.dbf" becomes "/u01/b.dbf".
      attr.name = filepath + newPath;        // Concatenate the original filepath that we saved in local variable;
    }

   /**
    * Separate and return the file path from the datafile name, so that
    * any change in datafile name will not overwrite the original file path
    */
    private String getDatafilePath( int index )
    throws TRDBObjectException
    {
      // Returns everything up to and including the last separator, for example "/u01/oradata/" for
      // "/u01/oradata/users01.dbf". It returns "" for null, '+' (ASM) or separator-less names.
      OneTSDatafileAttributes attr = getTSDatafiles().getDatafileAt(index);
      String datafileName = attr.name;

      String filepath;
      if( datafileName == null)
      {
        filepath = "";
      }
      else
      {
        if(datafileName.charAt(0) == '+')
        {
          filepath = "";
        }
        else
        {
          String fileSeparator = (datafileName.length()>0)&&
            (datafileName.indexOf("/")!=-1)?"/":"\\";

          int loc = datafileName.lastIndexOf(fileSeparator);
          if(loc >= 0 )
          {
            filepath = datafileName.substring(0, loc + 1);
          }
          else
          {
            filepath = "";
          }
        }
      }
      return filepath;
    }

    private TSExtentMgmt  m_extentMgmt  = null;
    private TSDatafiles   m_tsDatafiles = null;
}
