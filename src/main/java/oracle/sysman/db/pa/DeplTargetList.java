/*
 * Wraps a PAF TargetListDef for one deployment procedure, passing its name, type, interview type
 * and credential type straight through and translating its description through the procedure.
 * Nested target lists and the list's variables are wrapped on first request and cached in fields,
 * and every wrapper made here shares the same procedure.
 */
package oracle.sysman.db.pa;

import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.paf.api.TargetListDef;
import oracle.sysman.pp.paf.api.VariableDef;

/**
 * DeplTargetList represents the targetlist instances in the PAF. This class
 * is an  equivalent of the SDK TargetListDef class
 */

public class DeplTargetList
{
    DeplProcedure proc;
    TargetListDef tgtListDef;
    DeplTargetList [] nestedTgtLists;
    DeplVariable [] nestedVars;
    JobCredRecord creds;

    /**
     * Both caches start null and are filled lazily by the getters below.
     */
    protected DeplTargetList (DeplProcedure proc, TargetListDef aTgtListDef)
    {
        this.proc = proc;
        tgtListDef = aTgtListDef;
        nestedTgtLists = null;
        nestedVars = null;
    }

    public String getName ()
    {
        return tgtListDef.getName();
    }

    public String getDescription ()
    {
        return proc.getNLSDescription (tgtListDef.getDescription());
    }

    public String getTargetType ()
    {
        return tgtListDef.getType();
    }

    public String getInterviewTargetType ()
    {
        return tgtListDef.getInterview();
    }

    public DeplTargetList [] getNestedTargetLists ()
    {
        // Only direct children are wrapped here; each child builds its own children when its own
        // getter is called, so deeper levels are reached one call at a time.
        if (nestedTgtLists == null)
        {
            Vector aVect = new Vector (5);
            Iterator allTgtLists = tgtListDef.getTargetLists();
            while (allTgtLists.hasNext())
            {
                TargetListDef aTgtList = (TargetListDef) allTgtLists.next();
                aVect.addElement (new DeplTargetList (proc, aTgtList));
            }
            // With no children the cache stays null, null is returned and the iterator is walked
            // again on each later call; callers such as DeplPhase must check for null.
            if (aVect.size() > 0)
            {
                nestedTgtLists = (DeplTargetList []) 
                    aVect.toArray (new DeplTargetList [0]);
            }
        }
        return nestedTgtLists;
    }
    
    public DeplVariable [] getNestedVariables ()
    {
        if (nestedVars == null)
        {
            Vector aVect = new Vector (5);
            Iterator allVars = tgtListDef.getVariables();
            while (allVars.hasNext())
            {
                VariableDef aVar = (VariableDef) allVars.next();
                aVect.addElement (new DeplVariable (proc, aVar));
            }
            // As above, no variables gives null, not an empty array.
            if (aVect.size() > 0)
            {
                nestedVars = (DeplVariable []) 
                    aVect.toArray (new DeplVariable [0]);
            }
        }
        return nestedVars;
    }

    /**
     * returns the credential type as a string
     */
    public String getCredentialType ()
    {
        return tgtListDef.getCredentialType();
    }
}
