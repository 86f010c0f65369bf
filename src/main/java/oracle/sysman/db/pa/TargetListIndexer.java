/*
 * Picks one target out of a target list by zero-based position. It returns that target wrapped in
 * a new list built from the same list definition, and throws ProcedureException when there are
 * fewer than two arguments, the list is empty, or the index is past the end.
 */
package oracle.sysman.db.pa;

import java.util.Iterator;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.ProcedureManager;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.pp.paf.api.TargetListDef;

public class TargetListIndexer implements Function
{
    /**
     * args[0] must be a TargetList. args[1] may be any object whose String.valueOf text parses as
     * an int; otherwise Integer.parseInt throws NumberFormatException, which is not caught here.
     */
    public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException
    {
        if ((args!=null)&&(args.length>=2))
        {
            TargetList tgtList = (TargetList)args[0];
            int index = Integer.parseInt(String.valueOf(args[1]));
            TargetList retVal = null;
            Iterator iter = tgtList.targets();
            Target aTgt = null;
            if (iter.hasNext())
            {
                // Trace with index 2 and five targets: i becomes 0, 1, 2 and the loop stops with
                // aTgt as the third target. With index 5 and three targets it stops at i=2 and the
                // else branch throws. A negative index stops after one pass, so i=0 satisfies
                // i>=index and the first target is returned.
                int i=-1;
                do
                {
                    i++;
                    aTgt = (Target)iter.next();                                
                } while ((i<index)&&(iter.hasNext()));
                if (i>=index)
                {
                    // The result is a fresh single-target list of the same definition, so the
                    // caller's original list is left unchanged.
                    TargetListDef tgtListDef = tgtList.getDef();
                    ProcedureManager procMgr = ProcedureManager.instance();
                    retVal = procMgr.createTargetList(tgtListDef);
                    retVal.add(aTgt);
                    return retVal;
                }
                else
                {
                    throw new ProcedureException("Index out of bounds! "+index);
                }
            }
            else
            {
                throw new ProcedureException("No Targets in Target List!");
            }
        }
        else
        {
            throw new ProcedureException("Insufficient number of arguments!");
        }
    }
    

}
