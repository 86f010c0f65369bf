/*
 * Handles CRS server pool events by logging what changed and starting a configuration metric
 * collection for the cluster on the given agent; it saves no target and leaves the repository
 * untouched. Parameter checks are relaxed so that any one of four job parameters is enough, and
 * the handler turns off config activity recording and exclusive processing.
 */
package oracle.sysman.emo.rac.commands;

import java.sql.Connection;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.db.rac.util.RacServicesMetricCollector;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/*
 * RAC: ServerPoolChangeHandler
 * 
 * This class handles events related to server pool changes
 * 
 */

public class ServerPoolChangeHandler extends EventBasedTargetHandler
{
    @Override
    protected String getConfigType()
    {
        return "config";
    }

    @Override
    protected CRSEventUtils.CommandResult doPreProcessing()
    {
        // Nothing to do lets move on
        return CRSEventUtils.CommandResult.SUCCESS;
    }

    @Override
    protected CRSEventUtils.CommandResult processTargetToAgent()
    {
        // Stays null when action matches neither constant; the message is then logged as null, but
        // collection still starts.
        String changeLog = null;
        final String emdUrl = getJobParamValue( "emdUrl" );
        final String clusterName = getJobParamValue( "clusterName" );
        final String action = getJobParamValue( "action" );

        if ( RacConstants.SERVER_POOL_SIZE_CHANGE.equalsIgnoreCase( action ) )
        {
            changeLog =
                    "Server " + getJobParamValue( "affectedServer" ) + " is assigned to server pool "
                            + getJobParamValue( "serverPoolName" )
                            + ". REASON for this assignment reported as " + getJobParamValue( "reason" )
                            + ".";
        }

        if ( RacConstants.DB_SERVER_POOL_ADD_REMOVE.equalsIgnoreCase( action ) )
        {
            changeLog =
                    "Database '" + getJobParamValue( "dbName" ) + "' server pool configuration has changed. "
                            + "Server pools are " + getJobParamValue( "serverPool" ) + ".";
        }

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( changeLog + " Configuration metric collection request issued." );
        }

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "Action: " + action + " . Parameters: " + "emdUrl/clusterName - " + emdUrl + "/" + clusterName
                    + ". " + changeLog );
        }
        // Trigger metric collection for config/discovery 
        RacServicesMetricCollector configMetricTrigger = new RacServicesMetricCollector( clusterName, emdUrl );
        // SUCCESS is returned right after start() without checking the collector's outcome.
        configMetricTrigger.start();

        return CRSEventUtils.CommandResult.SUCCESS;
    }

    /**
     * An empty TargetInstance is returned rather than null, since no target is handled.
     */
    @Override
    protected TargetInstance initTargetInstance()
    {
        // We have nothing of interest here
        return new TargetInstance();
    }

    @Override
    protected CRSEventUtils.CommandResult processTargetToRepos( Connection conn )
    {
        // Nothing to do here
        return CRSEventUtils.CommandResult.SUCCESS;
    }

    @Override
    protected CRSEventUtils.CommandResult validateParameters()
    {
        CRSEventUtils.CommandResult retVal = super.validateParameters();

        // Only INVALID_PARAM from the base check is reconsidered; any other result is returned
        // unchanged.
        if ( retVal == CRSEventUtils.CommandResult.INVALID_PARAM )
        {
            retVal =
                    ( revalidateParametersForCurrentContext() ) ? CRSEventUtils.CommandResult.SUCCESS
                            : CRSEventUtils.CommandResult.INVALID_PARAM;
        }

        return retVal;
    }

    private boolean revalidateParametersForCurrentContext()
    {
        // True if at least one of emdUrl, target, type or clusterName is present; for example, a
        // job with only clusterName set passes.
        return ( getJobParamValue( "emdUrl" ) != null ) || ( getJobParamValue( "target" ) != null )
                || ( getJobParamValue( "type" ) != null ) || ( getJobParamValue( "clusterName" ) != null );
    }

    /**
     * Returns false for this flag and the next, turning off config activity recording and
     * exclusive processing for this handler.
     */
    @Override
    protected boolean isRecordConfigActivity()
    {
        return false;
    }

    @Override
    protected boolean isExclusiveProcessing()
    {
        return false;
    }
}
