package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Helper class to encapsulate the logic for determining whether the current
 * target is standalone or in a composite & getting a list of all member
 * & remote targets. Checked exceptions are logged and suppressed; the list
 * methods then return an empty list. Runtime exceptions are rethrown.
 */
public class TargetTopologyHelper
{
    private static Logger logger = Logger.getLogger(TargetTopologyHelper.class.getName());
    private String targetName;
    private String targetType;
    private ITargetAccess targetAccess;
    private ITargetTopologyManager topologyManager;
    private List<Target> targetList;
    
    public TargetTopologyHelper(PageInfo pageInfo)
    {
        targetName = SwbUrlFactory.getTargetName(pageInfo);
        targetType = SwbUrlFactory.getTargetType(pageInfo);
        
        HttpServletRequest request = pageInfo.getServletRequest();
        TargetManager targetManager = TargetManager.getInstance(); 
        targetAccess = targetManager.getTargetAccess(request);
        topologyManager = targetManager.getTopologyManager();
        // This list is appended to by every add* call and is never cleared. A second getter call
        // on the same helper adds to what earlier calls left.
        targetList = new ArrayList<Target>();
    }
    
    /**
     * Predicate method. Determines if this target is standalone. If the
     * topology cannot be read, the target is treated as standalone.
     * 
     * @return true if this target is standalone
     */
    public boolean isStandalone()
    {
    	try
    	{
	        // Membership in a composite is checked first. Being a composite, then having
	        // essentials, are checked only if that fails.
	        Target compositeTarget = topologyManager.getCompositeByMemberName(targetAccess,targetName, targetType);
	        if (compositeTarget != null)
	        {
	            return false;
	        }
	        
	        // It's not a member of a composite target
	        // but is it a composite target itself?
	        Target[] targets = topologyManager.getMembersByCompositeName(targetAccess,targetName, targetType);
	        // A null array and an empty one both mean no members.
	        if (targets != null && targets.length > 0)
	        {
	            return false;
	        }
	        
	        // We're not member or a composite target. Try getting essentials
	        // by dependent name.
	        targets = topologyManager.getEssentialsByDependentName(targetAccess,targetName, targetType);
	        if (targets != null && targets.length > 0)
	        {
	            return false;
	        }
	        
	        // if we're here then its standalone
	        return true;
    	}
    	catch(RuntimeException re)
    	{
    		// Runtime exceptions are rethrown so that the catch below swallows only checked
    		// exceptions.
    		throw re;
    	}
    	catch (Exception e)
    	{
    		logger.error(e.getMessage(),e);
    		// If the topology cannot be read, the target is reported as standalone.
    		return true;
		}
    }
    
    /**
     * Predicate method. Determines if this target is the pivotal target for
     * a composite target topology.
     * @return true if this target is the PIVOTAL, false otherwise.
     */
    public boolean isCompositeTarget()
    {
    	try
    	{
	        Target[] targets = topologyManager.getMembersByCompositeName(targetAccess,targetName, targetType);
	        return (targets != null && targets.length > 0);
    	}
    	catch(RuntimeException re)
    	{
    		throw re;
    	}
    	catch (Exception e)
    	{
    		logger.error(e.getMessage(),e);
    		// If the topology cannot be read, the target is reported as not a composite.
    		return false;
		}
    }
    
    public List<Target> getMemberTargets()
    {
    	try
    	{
    	    return addMembers().getTargetList();
    	}
    	catch(RuntimeException re)
    	{
    		throw re;    		
    	}
    	catch (Exception e)
    	{
    		logger.error(e.getMessage(),e);
    		return new ArrayList<Target>();
		}
    }
    
    public List<Target> getRelatedTargets()
    {
    	try
    	{
	        return addSiblings().getTargetList();
    	}
    	catch(RuntimeException re)
    	{
    		throw re;
    	}
    	catch (Exception e)
    	{
    		logger.error(e.getMessage(),e);
    		return new ArrayList<Target>();
		}
    }
    
    /**
     * Returns a list of all remote targets in this topology. This does not include the current target.
     * @return the related targets without the current target
     */
    public List<Target> getRemoteTargets()
    {
    	try
    	{
	        return addSiblings().removeCurrentTarget().getTargetList();
    	}
    	catch(RuntimeException re)
    	{
    		throw re;
    	}
    	catch (Exception e)
    	{
    		logger.error(e.getMessage(),e);
    		return new ArrayList<Target>();
		}
        
    }
    
    /**
     * For types other than the two test types, this returns the live list rather than a copy.
     */
    private List<Target> getTargetList()
    {
    	// Fixed test data for the "test_rac" and "test" target types
    	if (targetType.equals("test_rac"))
    	{
    		List<Target> targets = new ArrayList<Target>(3); 
    		targets.add(new Target("db11",	"test", "guid", "url1"));
    		targets.add(new Target("db12", "test",	"guid", "url2"));
    		targets.add(new Target("db13", "test", "guid", "url3"));
    		return targets;
    	}
    	else if (targetType.equals("test")) 
    	{
    		List<Target> targets = new ArrayList<Target>(1); 
    		targets.add(new Target("db1",	"test", "guid", "url1"));
    		return targets;
    	}
    	else
    	{
    		return targetList;
    	}
    	
    }
    
    private TargetTopologyHelper addMembers()
    throws Exception
    {
        Target[] targets =
            topologyManager.getMembersByCompositeName(targetAccess,
                targetName,
                targetType);
        // A null result means the target is not the pivotal one. An empty array is still treated
        // as a composite and adds nothing.
        if (targets != null)
        {
            addDfwCapableTargetsToList(targets);
        }
        else
        {
        	// It's not the pivotal target
        	// Treat it as if it is standalone
            return addCurrentTarget();
        }
        
        return this;
    }
    
    private TargetTopologyHelper addSiblings()
    throws Exception
    {
        Target compositeTarget =
            topologyManager.getCompositeByMemberName(targetAccess,
                targetName,
                targetType);
        if (compositeTarget != null)
        {
            Target[] targets =
                topologyManager.getMembersByCompositeName(targetAccess,
                		compositeTarget.getTargetName(),
                		compositeTarget.getTargetType());
            // The composite's members can include the current target itself, which is why
            // getRemoteTargets strips it afterwards.
            addDfwCapableTargetsToList(targets);
        }
        else
        {
        	// We're not part of a composite target, so add the
        	// current target itself.
            addCurrentTarget();
        }

        // Essentials are added whether or not a composite was found. Nothing checks for
        // duplicates, so a target reached both ways appears twice.
        Target[] targets =
            topologyManager.getEssentialsByDependentName(targetAccess,
                targetName,
                targetType);
        addDfwCapableTargetsToList(targets);

        return this;
    }
    
    private TargetTopologyHelper addCurrentTarget()
    throws Exception
    {
        Target origTarget =
        	topologyManager.getTarget(targetAccess,
                targetName,
                targetType);
        // The current target is added without the DFW check applied to other targets, and it is
        // added even if the lookup returns null.
        targetList.add(origTarget);
        return this;
    }
    
    private TargetTopologyHelper removeCurrentTarget()
    {
        // Iterator.remove allows deletion during traversal without a
        // ConcurrentModificationException. Every entry matching both name and type is removed.
        Iterator<Target> i = targetList.iterator();
        
        while(i.hasNext())
        {
        	Target target = i.next();
        	if ((targetName.equals(target.getTargetName())) && 
	               (targetType.equals(target.getTargetType())))
	        {
               i.remove();
	        }
        }
        return this;
    }
    
    /**
     * Helper method which adds the targets that support DFW to the target list.
     * @param targets Array of Target objects returned by an ESDK call
     */
    private void addDfwCapableTargetsToList(
        Target[] targets)
    {
        if (targets == null)
            return;

        DiagFramework diagFramework = DiagFramework.getInstance();
        for (Target target : targets)
        {
        	try
        	{
	        	// A target counts as DFW capable when DiagFramework returns non-null access for
	        	// its type. A DiagException skips only that one target.
	        	IDiagAccess diagAccess = diagFramework.getDiagAccess(target.getTargetType());
	            if (diagAccess != null)
	            {
	                targetList.add(target);
	            }
        	}
        	catch(DiagException e)
        	{
        		logger.error(e.getMessage(),e);
        	}
        }
    }
}
