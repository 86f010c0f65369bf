/*
 * Command-line check that fetches a procedure from the PatchAdvisor singleton by the identifier
 * 123123 and prints its target-list declarations to standard output. For each top-level list it
 * prints the name, target type and interview target type. It then prints the same three fields for
 * each nested list, with that list's variable names, all indented by a tab. Last come the
 * top-level list's own variable names and a blank line.
 */
package oracle.sysman.db.pa.debug;

import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.DeplTargetList;
import oracle.sysman.db.pa.DeplVariable;
import oracle.sysman.db.pa.PatchAdvisor;

public class Test 
{
    public static void main(String[] args) throws Exception
    {
        PatchAdvisor pa = PatchAdvisor.getInstance();

        // Any exception from the lookup or from the printing calls propagates out of main, since
        // main declares throws Exception.
        DeplProcedure proc = pa.getProcedure("123123");

        System.out.println("Info on OUT_OF_BOX stage and apply");
        System.out.println("===================================================");

        System.out.println("\nInfo on Target list declarations");
        System.out.println("===================================================");
        DeplTargetList[] tgtList = proc.getTargetLists();

        if (tgtList != null)
        {
            for (int i = 0; i < tgtList.length; i++)
            {
                DeplTargetList aTL = tgtList[i];
                System.out.println("Outer Target name => "+ aTL.getName());
                System.out.println("Outer Target type => "+ aTL.getTargetType());
                System.out.println("Outer Target Interview type => "+ aTL.getInterviewTargetType());

                // Each level of the hierarchy may return null instead of an empty array, so every
                // array is null-checked before its loop.
                DeplTargetList[] nestedTL =  aTL.getNestedTargetLists();
                if (nestedTL != null)
                {
                    for (int j = 0; j < nestedTL.length; j++)
                    {
                        DeplTargetList bTL = nestedTL[j];
                        System.out.println("\tInner Target name => "+ bTL.getName());
                        System.out.println("\tInner Target type => "+ bTL.getTargetType());
                        System.out.println("\tInner Target interview type => "+ bTL.getInterviewTargetType());

                        DeplVariable[] aVL = bTL.getNestedVariables();
                        if (aVL != null)
                        {
                            for (int k = 0; k <aVL.length; k++)
                            {
                                DeplVariable aVar = aVL[k];
                                System.out.println("\tInner Variable name => " + aVar.getName());
                            }
                        }
                    }
                }
                // Outer variables print after all nested lists, so for a list that has both, its
                // own variables appear last.
                DeplVariable[] aVL = aTL.getNestedVariables();
                if (aVL != null)
                {
                    for (int k = 0; k <aVL.length; k++)
                    {
                        DeplVariable aVar = aVL[k];
                        System.out.println("Outer Variable name => " + aVar.getName());
                    }
                }
                System.out.print("\n");
            }
        }


        System.out.println("\nInfo on Apply sql script");
        System.out.println("===================================================");
    }
}
