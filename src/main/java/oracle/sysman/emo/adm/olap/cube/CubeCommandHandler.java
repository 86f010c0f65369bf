/*
 * Builds the DROP statements used to delete one cube or a selected batch of cubes. It reads owner
 * and cube names from the AdminObjectContext, gets each statement from CubeSQLGenerator and passes
 * it through the inherited doSubs. Other commands go straight to DBObjectCommandHandler, and
 * callers get one shared instance from getInstance.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

public class CubeCommandHandler extends DBObjectCommandHandler
{
    private static CubeCommandHandler s_CubeCommandHandler = null;

    private CubeCommandHandler()
    {   
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     * Because the constructor is private, code outside this class can get an instance only this
     * way.
     */
    public static CubeCommandHandler getInstance()
    {
        if( s_CubeCommandHandler == null )
            s_CubeCommandHandler = new CubeCommandHandler();
	    
        return s_CubeCommandHandler; 
    }

    public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext p_AdminObjectContext) throws SQLException, DBObjectCommandException, AdminObjectException
    {
        return super.commandIssued(commandId, conn, p_AdminObjectContext);
    }		
		
    public String getCreateURL(PageInfo pageInfo)
    {
        // Gives no create URL: this always returns null.
        return null;
    }
	 
    protected String getDeleteSQL(AdminObjectContext p_AdminObjectContext) throws DBObjectCommandException
    {
        // The owner comes from the "sname" context attribute, while the cube name comes from
        // getObjectName.
        String sCubeOwner  =  (String)p_AdminObjectContext.getContextAttribute("sname");
        String sCubeName   =  getObjectName(p_AdminObjectContext);
        return doSubs(CubeSQLGenerator.getDropCube(sCubeOwner,sCubeName),null);
    }

    protected String[] getDeleteSQLs(AdminObjectContext p_AdminObjectContext) throws DBObjectCommandException
    {
        Vector vSNameVector = (Vector)p_AdminObjectContext.getContextAttribute("snames");
        Vector vONameVector = (Vector)p_AdminObjectContext.getContextAttribute("onames");

        String sCubeOwner  = null;
        String sCubeName   = null;
        // The "snames" and "onames" vectors are parallel, so entry i of each names the same cube.
        // The count comes from onames, so snames needs at least as many entries or elementAt
        // throws. For snames [A, B] and onames [X, Y], the result is two statements, the first
        // dropping cube X owned by A.
        int size = vONameVector.size();
        String sDeleteSQL[] = new String[size];
    
        for (int i = 0; i < size; i++)
        {
            sCubeOwner  = (String)vSNameVector.elementAt(i);
            sCubeName   = (String)vONameVector.elementAt(i);
            sDeleteSQL[i] = doSubs(CubeSQLGenerator.getDropCube(sCubeOwner,sCubeName), null);
        }
    	
        return sDeleteSQL;
    }

}
