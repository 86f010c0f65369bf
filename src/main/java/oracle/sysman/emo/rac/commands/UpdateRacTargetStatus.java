package oracle.sysman.emo.rac.commands;

import java.util.Vector;

import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/*
 *  RAC: UpdateRacTargetStatus
 * 
 *  This command handler is associated with the Target UP or 
 *  Target DOWN event execution. This just updates target availability
 *  status for the specified target. 
 * 
 */
public class UpdateRacTargetStatus extends UpdateTargetStatus
{

    /**
     * doPreProcessing 
     * Does pre-processing tasks associated with target status change
     * e.g : moves this instance to the first position among the
     * parent's associated instances
     * @return execution status
     */
    @Override
    protected CRSEventUtils.CommandResult doPreProcessing()
    {
        // Every path returns SUCCESS. A missing parent or a failed save never fails the command.
        CRSEventUtils.CommandResult result = CRSEventUtils.CommandResult.SUCCESS;

        // Do business if asked for
        if ( !Boolean.parseBoolean( getJobParamValue( "checkAssocInstOrder" ) ) )
        {
            return result;
        }

        String type = "rac_database";

        // Fetch the instance
        TargetInstance parentTargetInst = getThisTargetFromAgent( getJobParamValue( "racTargetName" ), type );

        if ( parentTargetInst == null )
        {
            if ( s_log.isDebugEnabled() )
            {
                s_log.debug( "Coud not retrive parent target" );
            }
            return result;
        }

        AssocTargetInstance assocInst =
                new AssocTargetInstance( "rac_instance", getTargetName(), getTargetType() );
        Vector<AssocTargetInstance> assocInsts = parentTargetInst.getAssocTargetInstances();

        // Check whether the assoc target instance already exists 
        for ( AssocTargetInstance inst : assocInsts )
        {
            // An instance missing from the parent's associations is not added here. Only the
            // position of an existing one changes.
            if ( assocInst.getAssociationName().equals( inst.getAssociationName() ) )
            {
                if ( assocInst.getAssocTgtName().equals( inst.getAssocTgtName() ) )
                {
                    if ( assocInst.getAssocTgtType().equals( inst.getAssocTgtType() ) )
                    {
                        // If the element is at the first position, no business 
                        if ( assocInsts.indexOf( inst ) != 0 )
                        {
                            if ( s_log.isDebugEnabled() )
                            {
                                s_log.debug( "Assoc target instance not the first element, rearrage the order!" );
                            }
                            assocInsts.removeElement( inst );
                            // The save happens only when the order actually changed. The break
                            // right after keeps the loop clear of ConcurrentModificationException.
                            assocInsts.insertElementAt( inst, 0 );

                            filterComputedProperties( parentTargetInst, getEmdUrl() );

                            // finally save the parent target to destination agent
                            saveThisTargetToAgent( parentTargetInst );
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }

}
