/*
 * Builds the LOB storage clause of CREATE TABLE and ALTER TABLE text from a LobSegment's current
 * attributes, comparing them with the original attributes so that an edit emits only changed
 * options. getCreateSQL joins the tablespace, in-row and chunk text from getCreateLobSQL with the
 * option text from getLobSQL and wraps them as LOB (item) STORE AS header(...). getEditSQL wraps
 * only getLobSQL's text in [MODIFY] LOB (item) (...). getLobSQL emits SecureFile retention,
 * deduplication and compression, then a STORAGE clause from the segment's storage-clause generator
 * with an optional MAXSIZE, then BasicFile retention or PCTVERSION, then cache and logging.
 */
package oracle.sysman.emo.adm.schema.utilities;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseSQLGenerator;
import oracle.sysman.emo.adm.schema.partitions.PartitionLOB;

public class LobSegmentSQLGenerator extends SchemaObjectSegmentSQLGenerator implements LobConst
{
    /**
     * Returns "" when the segment has no current attributes. For example, if getCreateLobSQL
     * yields " DISABLE  STORAGE IN ROW " and getLobSQL yields "", the result is the create header
     * followed by "( DISABLE  STORAGE IN ROW )".
     */
    public String getCreateSQL( BaseAdminObject obj)
    {
        StringBuffer sql = new StringBuffer("");
        
        LobSegmentAttributes curr = (LobSegmentAttributes) ((LobSegment)obj).getCurrentAttributes();
        if(curr == null)
        {  return sql.toString();   }

        sql = sql.append(getCreateLobSQL( (LobSegment) obj ));

        sql = sql.append(getLobSQL( (LobSegment) obj, true ));

        // Both inserts go at index 0, so "(" goes in first and the header then lands before it,
        // giving header(body).
        if ( sql.length() > 0 )
        {
            // Format the beginning of the SQL string		
            sql = sql.insert(0,"(").insert(0, getCreateHeader((LobSegment)obj,curr));
            
            // Add the last closing parentheses.
            sql = sql.append(")");
        }
        else if(curr.getIncludeSegmentName() &&
                curr.getSegmentName()!= null &&
                curr.getSegmentName().trim().length()>0)
        {
            // With no body text, a user-named segment still gets the bare header, without
            // parentheses, so the name reaches the SQL; otherwise the result stays empty.
            sql = sql.append(getCreateHeader((LobSegment)obj,curr));            
        }
        
        return sql.toString();
    }
	
    public String getEditSQL( BaseAdminObject obj )
    {
        StringBuffer sql = new StringBuffer("");
        // Add the LOB SQL to the string
        sql = sql.append( getLobSQL( (LobSegment) obj, false ) );

        // The edit header already ends with an open parenthesis, so only ")" is appended. If
        // getLobSQL returns nothing, nothing is emitted for this LOB.
        if ( sql.length() > 0 )
        {
            sql = sql.insert(0, getEditHeader((LobSegment)obj)).append(")");
        }

        return sql.toString();
    }
	
    /**
     * Writes SECUREFILE for secure LOBs and BASICFILE only on 11 or later. The segment name is
     * added only when includeSegmentName is set and the name is not blank; setSegmentName stores a
     * blank name for the system-assigned label.
     */
    private String getCreateHeader(LobSegment lob, LobSegmentAttributes curr)
    {
        StringBuffer sql = new StringBuffer("");
        sql = sql.append(" LOB ");
        sql = sql.append("(").append(BeanUtils.addQuotes(curr.getLobItem())).append(")");
        sql = sql.append(" STORE AS ");
        if(curr.getSecureLob())
        {
            sql = sql.append(" SECUREFILE ");
        }
        else if (lob.isVersionEqualOrHigher11()) {
          //on 11g or later, name BASICFILE explicitly
          sql=sql.append(" BASICFILE ");
        }
        if(curr.getIncludeSegmentName() &&
           curr.getSegmentName()!= null &&
           curr.getSegmentName().trim().length()>0)
        {
            sql = sql.append(BeanUtils.addQuotes(curr.getSegmentName())).append(" ");
        }
        
        return sql.toString();
    }
    
    /**
     * A PartitionLOB edit leaves out MODIFY. The trailing " (" opens the option list that
     * getEditSQL closes.
     */
    private String getEditHeader(LobSegment lob)
    {
        StringBuffer sql = new StringBuffer("");
        LobSegmentAttributes curr = (LobSegmentAttributes) lob.getCurrentAttributes();
        // Skip modify for partition edit
        if (!(lob instanceof PartitionLOB)) {
            sql = sql.append(" MODIFY ");
        }
        sql = sql.append(" LOB ");
        sql = sql.append("(").append(BeanUtils.addQuotes(curr.getLobItem())).append(") (");
        
        return sql.toString();
    }
	
    /**
     * Returns "" unless useAllCreateAttr is set. When isCreating is set, every SecureFile option
     * is forced out, and when showAllStorageSQL returns true, every option is forced out.
     * Otherwise each option appears only if its current value differs from the original.
     */
    private String getLobSQL( LobSegment lob, boolean isCreating )
    {
        StringBuffer sql = new StringBuffer("");
        
        LobSegmentAttributes curr = (LobSegmentAttributes) lob.getCurrentAttributes();
        
        // If we are not using all the lob creation attributes, return an empty
        // string.  The flag is read from the current attributes.
        if ( ! curr.getUseAllCreateAttr() )
        {
            return sql.toString();
        }
        
        LobSegmentAttributes orig = (LobSegmentAttributes)lob.getOriginalAttributes();
        // Do we need to show all of the storage SQL from this object.
        boolean showSQL = showAllStorageSQL( curr, isCreating );

        // A null original is replaced by default attributes, so any current value that differs
        // from the defaults counts as changed.
        if ( orig == null )
        {
            orig = new LobSegmentAttributes();
        }
        
        //Secure File Lob-Retention
    
        if ( curr.getSecureLob() == true &&
            (isCreating || 
             showSQL ||
             curr.getRetention() != orig.getRetention() ||
             curr.getMinRetention() != orig.getMinRetention()))
            
        {	
            // Only RETENTION MIN carries a number, the minimum retention. MAX writes no number
            // here, because the size limit goes into MAXSIZE within the STORAGE clause below.
            sql = sql.append(" RETENTION ");
                 
            // Code 1, and any code other than 0, 2 and 3, falls to AUTO.
            switch ( curr.getRetention() )
            {
                case 0:
                {
                     sql = sql.append(" NONE ");
                     break;
                }
                case 2:
                {
                    sql = sql.append(" MIN ").append(curr.getMinRetention()).append(" ");
                    break;
                }
                case 3:
                {
                    sql = sql.append(" MAX ");
                    break;
                }                
                default:
                {
                    sql = sql.append(" AUTO ");
                    break;
                }
            }
        }
        
        //Secure File Lob-Deduplicate
        
        if ( curr.getSecureLob() == true &&
            (isCreating || showSQL ||
             curr.getDeduplicate() != orig.getDeduplicate() ))
        {
            // Both states are written explicitly, so a change in either direction appears in edit
            // SQL.
            if ( curr.getDeduplicate())                
                sql = sql.append(" DEDUPLICATE ");            
            else
                sql = sql.append(" KEEP_DUPLICATES ");  
        }
        
        //Secure File Lob-Compression
        if ( curr.getSecureLob() == true &&
            (isCreating || showSQL ||
             curr.getCompression() != orig.getCompression() ) )
            
        {	
            // Code 0, or any code outside 1 to 3, writes NOCOMPRESS.
            switch ( curr.getCompression() )
            {
                case 1:
                {
                    sql = sql.append(" COMPRESS LOW ");
                    break;
                }
                case 2:
                {
                    sql = sql.append(" COMPRESS MEDIUM ");
                    break;
                }
                case 3:
                {
                    sql = sql.append(" COMPRESS HIGH ");
                    break;
                }
                
                default:
                {
                    sql = sql.append(" NOCOMPRESS ");
                    break;
                }
            }
        }

        /***************************************************************************
         * Storage Clause
         ***************************************************************************/
        String storClause;

        // Get the storage clause SQL generator for the segment object
        SchemaObjectStorageClauseSQLGenerator storSQLGen = (SchemaObjectStorageClauseSQLGenerator) 
                                                            lob.getStorageClause().getSQLGenerator();
		
        // Needs a SecureFile LOB with a maximum above 0, plus either showSQL or retention code 3
        // with a changed maximum. Under showSQL it applies even when retention is not MAX.
        // Example: retention 3, maximum 500 (original 0), unit 3 gives " MAXSIZE 500M ) ".
        boolean maxSizeChanged = (curr.getSecureLob() == true && curr.getMaxRetention() >0 && 
                                    (showSQL || (curr.getRetention() == 3 && curr.getMaxRetention() != orig.getMaxRetention() )));

        // The edit form compares the current storage attributes with the original ones and passes
        // isCreating and the new flag through, so the storage generator decides what counts as
        // changed.
        if ( ! showSQL )
        {
            // Format the storage clause for edit
            storClause = 
                storSQLGen.getEditStorageClause(curr.getStorageAttributes(), 
                                                orig.getStorageAttributes(), 
                                                isCreating, 
                                                curr.getNew());
        }
        else
        {
            // Format the storage clause for create
            storClause = storSQLGen.getCreateStorageClause( curr.getStorageAttributes() );
        }
        
        // Verify that a storage clause exists to add into this SQL string.
        if (( storClause != null ) && ( storClause.length() > 0 ))
        {
            // MAXSIZE goes inside the same STORAGE parentheses, so each branch below must supply
            // the closing ")".
            sql = sql.append(" STORAGE ").append("(").append(storClause);
            // If MaxSize has been changed, then modify the storage clause to add the max size option
            if(maxSizeChanged == true)
            {
                sql=sql.append(" MAXSIZE ").append(curr.getMaxRetention());
                // Unit 2 adds K, 3 adds M and 4 adds G; any other unit writes the number with no
                // suffix.
                if(curr.getMaxUnit()==2)
                    sql=sql.append("K ) ");
                else if (curr.getMaxUnit()==3)
                    sql=sql.append("M ) ");
                else if (curr.getMaxUnit()==4)
                    sql=sql.append("G ) ");
                else
                    sql=sql.append(" ) ");
                    
            }
            else
                sql = sql.append(") ");
        }
        else if(maxSizeChanged == true)
        {
            // When no other storage attribute needs output, MAXSIZE alone still gets its own
            // STORAGE clause.
            sql=sql.append(" STORAGE ").append("(MAXSIZE ").append(curr.getMaxRetention());

            if(curr.getMaxUnit()==2)
                sql=sql.append("K ) ");
            else if (curr.getMaxUnit()==3)
                sql=sql.append("M ) ");
            else if (curr.getMaxUnit()==4)
                sql=sql.append("G ) ");
            else
                sql=sql.append(" ) ");
                    
        }
            
        //Basic LOB - Retention
        if(curr.getSecureLob()==false)
        {
            // For a BasicFile LOB, code 2 writes a bare RETENTION and code 3 writes PCTVERSION
            // with its number when that number is not -1; codes 0 and 1 write nothing.
            switch ( curr.getRetention() )
            {
                case 2:
                {
                    if (showSQL || (curr.getRetention() != orig.getRetention()))
                    {
                        sql = sql.append(" RETENTION ");
                    }
                    break;
                }
                case 3:
                {
                    if ( curr.getPctVersion() != -1 && 
                        (showSQL || 
                         curr.getPctVersion() != orig.getPctVersion() ))
                    {
                        sql = sql.append(" PCTVERSION ").append(curr.getPctVersion()).append(" ");
                    }
                    break;
                }                
            }
        }
        
        // Entered when showing everything or when cache or logging changed. Code 1 writes CACHE
        // only if the cache setting itself changed, and never a logging clause. Codes 2 and 3
        // write NOCACHE or CACHE READS followed by the logging clause, and any other code writes
        // nothing.
        if ( showSQL ||
             curr.getCache() != orig.getCache() ||
             curr.getLogging() != orig.getLogging() )
        {
            switch ( curr.getCache() )
            {
                case 1:
                {
                    if ( curr.getCache() != orig.getCache() )
                    {
                        sql = sql.append(" CACHE ");
                    }
                    break;
                }
                case 2:
                {
                    sql = sql.append(" NOCACHE ").append(getLoggingClause( curr, orig, isCreating ));
                    break;
                }
                case 3:
                {
                    sql = sql.append(" CACHE READS ").append(getLoggingClause( curr, orig, isCreating ));
                    break;
                }
            }
        }
        return sql.toString();
    }
    
    /**
     * Recomputes showAllStorageSQL with the caller's arguments, so its result matches getLobSQL's.
     * Logging 1 writes LOGGING and 0 writes NOLOGGING; other values write nothing.
     */
    private String getLoggingClause( LobSegmentAttributes curr, LobSegmentAttributes orig, boolean isCreating )
    {
        StringBuffer sql = new StringBuffer("");

        boolean showSQL = showAllStorageSQL( curr, isCreating );

        if ( showSQL || curr.getLogging() != orig.getLogging() )
        {
            if ( curr.getLogging() == 1 )
            {
                sql = sql.append(" LOGGING ");
            }
            else if ( curr.getLogging() == 0 )
            {
                sql = sql.append(" NOLOGGING ");
            }
        }
        return sql.toString();
    }

    private String getCreateLobSQL(LobSegment lob)
    {
        StringBuffer sql = new StringBuffer();
        
        LobSegmentAttributes curr = (LobSegmentAttributes) lob.getCurrentAttributes();

        //In case, if user has chosen tablespace as default while entering the Tablespace in advanced tab, then Dont show TABLESPACE in SQL text 
        String tablespace=curr.getTblspcName();
        // Besides the literal "<Default>", the localized DEFAULT_OPT label also means no explicit
        // tablespace; both comparisons ignore case.
        String DEFAULT_TABLESPACE = lob.getNLSMsg("DEFAULT_OPT");
        if(tablespace != null &&
           tablespace.length() > 0 &&
          !tablespace.equalsIgnoreCase("<Default>") &&
          !tablespace.equalsIgnoreCase( DEFAULT_TABLESPACE ))

            sql = sql.append(" TABLESPACE ").append(BeanUtils.addQuotes(curr.getTblspcName()));
        
        // If the user is using all of the creation attributes available for the
        // lob, then we will add additional items to the SQL string.
        if ( curr.getUseAllCreateAttr() )
        {
            // Only the disabled state is written; enabled in-row storage produces no text.
            if( ! curr.getStorageInRow())
                sql = sql.append(" DISABLE ").append(" STORAGE IN ROW ");

            // CHUNK applies only to BasicFile LOBs with a chunk other than -1. Unit 2 adds K and 3
            // adds M; for example, chunk 8 with unit 2 gives " CHUNK 8K ".
            if ( curr.getSecureLob() == false && 
                 curr.getChunk() != -1 )
                    
            {
                sql = sql.append(" CHUNK ").append(curr.getChunk());
                
                if ( curr.getChunkUnit() == 2 )
                {
                    sql = sql.append("K");
                }
                else if ( curr.getChunkUnit() == 3 )
                {
                    sql = sql.append("M");                
                }
                sql = sql.append(" ");
            }
            
            
        }
        
        return sql.toString();
    }
    
    /**
     * Return tablespace clause for 'CREATE TABLE...' SQL statement
     * @param lob - the LobSegment object
     * @return String - the tablespace clause
     */
    public static String getTableSpaceClause(LobSegment lob)
    {
        // Returns "" when the name is null, empty or exactly "<Default>" (case-sensitive, with no
        // check of the localized label); otherwise returns "( TABLESPACE " plus the quoted name
        // plus ")".
        StringBuilder sql = new StringBuilder();

        LobSegmentAttributes curr = (LobSegmentAttributes) lob.getCurrentAttributes();
        
        if ( curr.getTblspcName() != null &&
             curr.getTblspcName().length() > 0 &&
             ! curr.getTblspcName().equals("<Default>") )
        {
            sql = sql.append("(").append(" TABLESPACE ").append(BeanUtils.addQuotes(curr.getTblspcName())).append(")");
        }
                
        return sql.toString();
    }
}
