package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emdrep.target.RelocateTarget;

/**
 * Relocate Target Adapter
 * This class masquerades the access to RelocateTarget class's meothods.
 * This class is just a wrapper over RelocateTarget
 * 
 */
public class RelocateTargetAdapter extends RelocateTarget
{
    private Connection conn;
    private TargetInstance inst;

    /**
     * Constructor
     * @param conn
     * @param inst
     */
    public RelocateTargetAdapter( Connection conn, TargetInstance inst )
    {
        this.conn = conn;
        this.inst = inst;
    }

    /**
     * This method interacts with RelocateTarget to do collection movement
     * @param destAgentUrl 
     * @return : boolean status
     */
    public boolean moveCollectionsToAgent( String destAgentUrl )
    {
        // Any entry added to err counts as failure, as does a CommException.
        Vector<String> err = new Vector<String>();

        try
        {
            // Only the single instance given to the constructor is moved.
            moveCollections( new TargetInstance[] { inst }, "xyz", destAgentUrl, conn, err );
        }
        catch ( CommException e )
        {
            e.printStackTrace();
            return false;
        }

        return ( ( err.size() <= 0 ) ? true : false );
    }

    /**
     * This method interacts with RelocateTarget to do blackouts movement
     * @param srcAgentUrl : source agent name 
     * @param destAgentUrl : destination agent name 
     * @return : boolean status 
     */
    public boolean moveBlackoutsToAgent( String srcAgentUrl, String destAgentUrl )
    {
        // Same error rule as moveCollectionsToAgent: a CommException or any entry in err means
        // false.
        Vector<String> err = new Vector<String>();

        try
        {
            moveBlackouts( new TargetInstance[] { inst },
                           srcAgentUrl, destAgentUrl, conn, err );
        }
        catch ( CommException e )
        {
            e.printStackTrace();
            return false;
        }

        return ( ( err.size() <= 0 ) ? true : false );
    }
}
