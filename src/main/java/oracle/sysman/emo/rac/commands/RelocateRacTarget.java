/*
 * Moves a RAC instance target and its parent rac_database target from a source agent to the
 * destination agent of this event-based handler. Job parameters are validated and stored in fields
 * first, then the instance definition is built, pulled from the source agent or assembled from the
 * parent's first associated instance. Next the parent and the instance are saved to the
 * destination agent, collections and blackouts are moved, and a packaged procedure updates the
 * repository. Post-processing removes the old definitions from the source agent, or schedules a
 * cleanup job if that fails. It then clears duplicate-target rows and asks the destination agent
 * to refresh both targets.
 */
package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emdrep.jobs.JobEngine;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.xml.sax.SAXException;

/*
 *  RAC: RelocateRacTarget
 * 
 *  This deal with handling for target relocation
 * 
 *  for e.g hostname change
 * 
 */
public class RelocateRacTarget extends EventBasedTargetHandler
{
    /**
     * Agent URL and host the target is moving away from; used for removal, blackout moves, the
     * repository update and the cleanup job.
     */
    private String  m_srcEmdUrl;
    private String  m_srcHost;

    /**
     * Agent URL that holds the parent rac_database definition when the destination agent does not
     * have it yet.
     */
    private String parentEmdUrl;
    /**
     * Machine name written into the instance properties; comes from the optional "MachineName"
     * parameter or, if absent, from discovery.
     */
    private String machineName;

    private String parentTgtName;
    /**
     * Parent definition prepared by initParentTarget and later saved to the destination agent by
     * processTargetToAgent, so initTargetInstance must run before that save.
     */
    private TargetInstance parentTargetInst;

    @Override
    protected CRSEventUtils.CommandResult validateParameters()
    {
        // Base-class validation must succeed before any relocation parameter is read.
        boolean retVal = super.validateParameters().isContinue();

        // The && chain stops at the first missing parameter, so later fields stay unset. For
        // example, if "srcHost" is null, parentTgtName and parentEmdUrl are never read and the
        // result is INVALID_PARAM.
        retVal = retVal && ( ( m_srcEmdUrl = getJobParamValue( "srcEmdUrl" ) ) != null )
                && ( ( m_srcHost = getJobParamValue( "srcHost" ) ) != null )
                && ( ( parentTgtName = getJobParamValue( "parentTargetName" ) ) != null )
                && ( ( parentEmdUrl = getJobParamValue( "parentEmdUrl" ) ) != null );

        // Read outside the chain because it is optional; a null value triggers discovery in
        // initTargetInstance.
        machineName = getJobParamValue( "MachineName" );

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "m_srcEmdUrl " + m_srcEmdUrl + " m_srcHost " + m_srcHost + " parentTgtName " + parentTgtName
                    + " parentEmdUrl " + parentEmdUrl + " machineName " + machineName );
        }

        return ( retVal ) ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.INVALID_PARAM;
    }

    @Override
    protected TargetInstance initTargetInstance()
    {
        TargetInstance inst = null;

        // Builds the parent definition first; without it no instance is returned.
        boolean retVal = initParentTarget();
        if ( !retVal )
        {
            return inst;
        }

        // Only machineName is checked. Discovery may still leave it null if no discovered target
        // has the matching type.
        if ( isMissingInfo() )
        {
            evaluateMissingInfo();
        }

        String name = getTargetName();
        String type = getTargetType();

        // Prefer the exact definition the source agent already has.
        inst = getThisTargetFromThisAgent( name, type, m_srcEmdUrl );
        if ( inst == null )
        {
            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Could not retrive target from source agent" );
            }

            // not available in source agent, build it from the properties
            // of the first associated instance on the parent's agent
            String racType = "rac_database";
            // Fallback: the parent's first associated instance on the parent agent acts as a
            // template, so this path needs that parent to exist there with at least one
            // association.
            TargetInstance racDBInst = getThisTargetFromThisAgent( parentTgtName, racType, parentEmdUrl );

            AssocTargetInstance assocInst = (AssocTargetInstance) racDBInst
                    .getAssocTargetInstances().firstElement();

            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "First rac instance assoc target name "
                        + assocInst.getAssocTgtName() + " type " + assocInst.getAssocTgtType() );
            }

            TargetInstance masterInst =
                    getThisTargetFromThisAgent( assocInst.getAssocTgtName(), assocInst.getAssocTgtType(),
                                                parentEmdUrl );

            inst = new TargetInstance( type, name );

            // The template's properties object is reused for the new instance, with SID replaced
            // by the job's SID value.
            TargetProperties props = masterInst.getProperties();
            try
            {
                String sid = getJobParamValue( "SID" );

                if ( s_log.isDebugEnabled() )
                {
                    s_log.debug( "Setting sid " + sid );
                }
                // A failure here is only logged, so the template's SID stays in the properties.
                props.setValue( "SID", sid );
            }
            catch ( Exception e )
            {
                if ( s_log.isDebugEnabled() )
                {
                    s_log.debug( "Exception occurred : " + e.getMessage() );
                }
            }
            inst.setProperties( props );
        }

        try
        {
            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Setting machine name " + machineName );
            }

            // Applied on both paths, so the instance always carries the current machine name, even
            // a null one.
            inst.getProperties().setValue( "MachineName", machineName );
        }
        catch ( SAXException e )
        {
            // nothing to do
        }

        return inst;
    }

    @Override
    protected CRSEventUtils.CommandResult processTargetToAgent()
    {
        boolean retVal = true;

        TargetInstance inst = getTargetInstance();

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "About to save rac db target to agent " + getEmdUrl() );
        }

        // save rac db target to destination agent
        retVal = saveThisTargetToAgent( parentTargetInst );

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "about to save rac instance target to agent " + getEmdUrl() );
        }
        // save rac instance target to destination agent
        retVal = retVal && saveTargetToAgent();

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "Save success ?" + retVal );
        }

        // Collection movement
        RelocateTargetAdapter adapt = new RelocateTargetAdapter( getRespositoryConn(), inst );

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "About to move collections to agent: " + getEmdUrl() );
        }

        retVal = retVal && adapt.moveCollectionsToAgent( getEmdUrl() );

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "About to move blackouts to agent: " + getEmdUrl() );
        }

        // Blackouts move from the source URL to the destination URL.
        retVal = retVal && adapt.moveBlackoutsToAgent( m_srcEmdUrl, getEmdUrl() );

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "Is agent operation success ? ?" + retVal );
        }

        return retVal ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.AGENT_PROC_FAIL;
    }

    @Override
    protected CRSEventUtils.CommandResult processTargetToRepos( Connection conn )
    {
        boolean success = true;

        String name = getTargetName();
        String type = getTargetType();

        PreparedStatement stmt = null;
        try
        {
            // call_packaged_proc().
            stmt = conn
                    .prepareStatement( "begin em_target_relocate.update_tables_for_relocation(?, ?, ?, ?); end; " );
            stmt.setString( 1, name );
            stmt.setString( 2, type );
            stmt.setString( 3, m_srcEmdUrl );
            stmt.setString( 4, getEmdUrl() );
            stmt.execute();
            conn.commit();
        }
        catch ( SQLException e )
        {
            success = false;

            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Exception occurred : " + e.getMessage() );
            }
        }
        finally
        {
            JDBCUtil.close( stmt );
        }

        return success ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.REPOS_PROC_FAIL;
    }

    private boolean initParentTarget()
    {
        String type = "rac_database";

        // Fetch the instance
        parentTargetInst = getThisTargetFromAgent( parentTgtName, type );

        if ( parentTargetInst == null )
        {
            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Parent (rac db) target does not exist on destination agent, getting from master agent" );
            }

            parentTargetInst = getThisTargetFromThisAgent( parentTgtName, type, parentEmdUrl );

            if ( parentTargetInst != null )
            {
                // A copy from the parent agent loses all its associations, so only the relocated
                // instance is associated on the destination agent.
                parentTargetInst.getAssocTargetInstances().clear();
            }
        }

        if ( parentTargetInst == null )
        {
            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Coud not retrive parent target : abort processing" );
            }
            return false;
        }

        // Association being added: the "rac_instance" link from the parent to this target.
        AssocTargetInstance assocInst =
                new AssocTargetInstance( "rac_instance", getTargetName(), getTargetType() );
        Vector<AssocTargetInstance> assocInsts = parentTargetInst.getAssocTargetInstances();

        // Check whether the assoc target instance already exists
        for ( AssocTargetInstance inst : assocInsts )
        {
            // A match needs association name, target name and type all equal.
            if ( assocInst.getAssociationName().equals( inst.getAssociationName() ) )
            {
                if ( assocInst.getAssocTgtName().equals( inst.getAssocTgtName() ) )
                {
                    if ( assocInst.getAssocTgtType().equals( inst.getAssocTgtType() ) )
                    {
                        if ( s_log.isDebugEnabled() )
                        {
                            s_log.debug( "Assoc target instance already exist !" );
                        }
                        // The loop breaks right after removing, which avoids a
                        // ConcurrentModificationException from the for-each iterator.
                        assocInsts.removeElement( inst );
                        break;
                    }
                }
            }
        }

        // replace the assoc target instance, just to be safe
        assocInsts.insertElementAt( assocInst, 0 );

        // Computed properties are filtered against the agent the parent definition came from
        // before it is saved elsewhere.
        filterComputedProperties( parentTargetInst, parentEmdUrl );

        return true;

    }

    private boolean evaluateMissingInfo()
    {
        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "About to invoke target discovery" );
        }

        // Do discovery on the machine
        ArrayList<TargetInstance> tgts = doTargetsDiscovery( null );

        TargetInstance inst = null;

        for ( TargetInstance tgt : tgts )
        {
            if ( getTargetType().equalsIgnoreCase( tgt.getType() ) )
            {
                if ( s_log.isDebugEnabled() )
                {
                    s_log.debug( "Got instance target from discovery" );
                }
                inst = tgt;
                break;
            }
        }

        if ( inst == null )
        {
            // No match leaves machineName unchanged (null); the caller ignores the return value.
            return false;

        }
        TargetProperties props = inst.getProperties();

        machineName = props.getValue( "MachineName" );

        return true;
    }

    /**
     * doPostProcessing : Removes existing target definition 
     * from old location
     * @param conn 
     * @return CommandResult 
     */
    @Override
    protected CRSEventUtils.CommandResult doPostProcessing( Connection conn )
    {
        // Removal from the source agent decides which branch runs and also seeds the final success
        // value.
        boolean success = removeThisTargetFromThisAgent( getTargetName(), getTargetType(), m_srcEmdUrl );
        if ( success )
        {
            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Removed rac instance target from source agent : " + m_srcEmdUrl );
            }
            // Fetch the instance
            TargetInstance parentTarget =
                    getThisTargetFromThisAgent( parentTgtName, "rac_database", m_srcEmdUrl );

            // Association matching here uses target name and type only, not the association name.
            // The break again keeps the for-each iterator valid after removal.
            Vector<AssocTargetInstance> assocTgts = parentTarget.getAssocTargetInstances();
            for ( AssocTargetInstance inst : assocTgts )
            {
                if ( inst.getAssocTgtName().equals( getTargetName() ) )
                {
                    if ( inst.getAssocTgtType().equals( getTargetType() ) )
                    {
                        assocTgts.remove( inst );
                        break;
                    }
                }
            }

            // The parent stays on the source agent while other instances still belong to it there;
            // it is re-saved without the moved association.
            if ( assocTgts.size() > 0 )
            {
                if ( s_log.isDebugEnabled() )
                {
                    s_log.debug( "Other assoc rac target instance exist on source agent" );
                }

                filterComputedProperties( parentTarget, m_srcEmdUrl );

                saveThisTargetToThisAgent( parentTarget, m_srcEmdUrl );
            }
            else
            {
                if ( s_log.isDebugEnabled() )
                {
                    s_log.debug( "Removing rac db target from source agent" );
                }
                // Remove the rac db instance from source agent
                removeThisTargetFromThisAgent( parentTgtName, "rac_database", m_srcEmdUrl );
            }
        }
        else
        {
            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Could not remove target def from sourdce agent preapring to submit cleanup job" );
            }
            // Could not remove the target from source agent, submit a job 
            // to remove it and cleanup config files
            submitTargetDefCleanUpJob( conn );
        }

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "About to delete entries from duplicate target table" );
        }

        // &= keeps an earlier failure. Duplicate rows are deleted on both branches.
        success &= deleteFromDuplicateTargetTable( conn );

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "About to update config activities table" );
        }

        // We need to do target refresh for both child and parent targets();
        EMDClient clnt = EMDClient.createRemoteEMDClient( getEmdUrl() );

        TargetInstance[] insts = new TargetInstance[2];

        insts[0] = new TargetInstance( getTargetType(), getTargetName() );
        insts[1] = new TargetInstance( "rac_database", parentTgtName );

        try
        {
            clnt.refreshTargets( insts );
        }
        catch ( Exception e )
        {
            // A refresh failure also gives REPOS_PROC_FAIL, the same result as a repository
            // failure.
            success = false;
            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Exception occurred : " + e.getMessage() );
            }
        }

        return success ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.REPOS_PROC_FAIL;
    }

    @Override
    protected CRSEventUtils.CommandResult updateConfigActivityTable()
    {
        // Config activity is recorded against the source host, not the destination.
        return updateConfigActivityTable( m_srcHost );
    }

    private void submitTargetDefCleanUpJob( Connection conn )
    {
        // The job targets the source agent, named by the "srcEmdTgt" parameter with type
        // oracle_emd.
        Target[] targets = new Target[] { new Target( getJobParamValue( "srcEmdTgt" ), "oracle_emd" ) };

        // The array size must match the twelve filled slots 0 to 11. Parameter "action" = "remove"
        // tells the job to delete the definition at emdUrl = m_srcEmdUrl.
        Parameter[] params = new Parameter[12];

        params[0] = new Parameter( "compositeTargetName", parentTgtName );
        params[1] = new Parameter( "compositeTargetType", "rac_database" );
        params[2] = new Parameter( "target", getTargetName() );
        params[3] = new Parameter( "type", getTargetType() );
        params[4] = new Parameter( "clusterName", getJobParamValue( "clusterName" ) );
        params[5] = new Parameter( "hostName", m_srcHost );
        params[6] = new Parameter( "nodeName", getJobParamValue( "srcNodeName" ) );
        params[7] = new Parameter( "crsHome", getJobParamValue( "crsHome" ) );
        params[8] = new Parameter( "eventTime", getJobParamValue( "eventTime" ) );
        params[9] = new Parameter( "action", "remove" );
        params[10] = new Parameter( "emdUrl", m_srcEmdUrl );
        params[11] = new Parameter( "SID", getJobParamValue( "SID" ) );

        // Generate a job name 
        String jobName = "EVT_" + getTargetName() + "_" + m_srcHost;

        try
        {
            // A scheduling failure is only logged; the caller gets no signal of it.
            JobEngine.instance().scheduleJob( conn, jobName, "EventBasedProcessing",
                                              "EventBased Target processing", null, targets, params,
                                              null, null, null, 1 );

            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Submitted cleanup job" );
            }
        }
        catch ( SQLException e )
        {
            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Exception occurred : " + e.getMessage() );
            }
        }
    }

    @Override
    protected String getConfigType()
    {
        // Type string passed on to the base class's config handling.
        return "relocate";
    }

    protected boolean deleteFromDuplicateTargetTable( Connection conn )
    {
        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "Delete entries from  duplicate target table" );
        }

        boolean success = true;

        String name = getTargetName();
        String type = getTargetType();

        PreparedStatement stmt = null;
        try
        {
            // Deletes every row for this target name and type, whatever agent it was recorded
            // against, and commits at once. Returns false on SQLException.
            stmt = conn
                    .prepareStatement( "delete from mgmt_duplicate_targets where target_name=? and target_type=? " );
            stmt.setString( 1, name );
            stmt.setString( 2, type );
            stmt.execute();
            conn.commit();
        }
        catch ( SQLException e )
        {
            success = false;
            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Exception occurred : " + e.getMessage() );
            }
        }
        finally
        {
            JDBCUtil.close( stmt );
        }

        return success;

    }

    private boolean isMissingInfo()
    {
        // Only the machine name counts as missing; other parameters are required by
        // validateParameters.
        boolean retval = ( machineName == null );

        if ( s_log.isDebugEnabled() )
        {
            s_log.debug( "Is missing properties ? " + retval );
        }
        return retval;
    }

}
