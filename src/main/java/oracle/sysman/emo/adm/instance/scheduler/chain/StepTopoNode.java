/*
 * Builds the icons drawn on one scheduler chain step node in a topology view. getDecorations
 * returns one array that holds an expand or collapse icon, taken from the node's expandable and
 * expanded flags, followed by a status icon chosen by matching the step's state string. A caller
 * sets the state with setState before the decorations are read, because the icon is computed fresh
 * on each call from the current state.
 */
package oracle.sysman.emo.adm.instance.scheduler.chain;

import java.util.ArrayList;

import oracle.sysman.emSDK.topo.Decoration;
import oracle.sysman.emSDK.topo.Node;

public class StepTopoNode extends Node
{
    public static String STEP_ID = "stepID";

    private String m_stepID = "";
    /**
     * Starts empty, which matches no state constant, so no status icon appears until setState is
     * given one of them.
     */
    private String m_state = "";

    // decorations
    private static final String FAILED = "FAILED";
    private static final String PAUSED = "PAUSED";
    private static final String RUNNING = "RUNNING";
    private static final String SCHEDULED = "SCHEDULED";
    private static final String STOPPED = "STOPPED";
    private static final String SUCCEEDED = "SUCCEEDED";

    /**
     * Status icon paths; getDecorations picks one by comparing the state string with the matching
     * constant above.
     */
    public static final String FAILED_SVG = "/images/database/schr/failed.svg";
    public static final String PAUSED_SVG = "/images/database/schr/paused.svg";
    public static final String RUNNING_SVG = "/images/database/schr/running.svg";
    public static final String SCHEDULED_SVG = "/images/database/schr/scheduled.svg";
    public static final String STOPPED_SVG = "/images/database/schr/stopped.svg";
    public static final String SUCCEEDED_SVG = "/images/database/schr/succeeded.svg";
    
    /**
     * COLLAPSED_SVG is shown while the node is expanded and EXPAND_SVG while it is collapsed, so
     * the icon offers the opposite action.
     */
    private static final String EXPAND_SVG = "/images/database/schr/expand.svg";
    private static final String COLLAPSED_SVG = "/images/database/schr/collapsed.svg";


    public String getStepID()
    {
        return m_stepID;
    }
    
    public void setStepID(String id)
    {
        m_stepID = id;
    }

    public String getState()
    {
        return m_state;
    }

    public void setState(String val)
    {
        m_state = val;
    }


    /**
     * Returns null, not an empty array, when the node is not expandable, so callers must check for
     * null as getDecorations does.
     */
    public Decoration[] getExpandCollapsedDecorations()
    {
        Decoration[] decors = null;
        if (isExpandable() && isExpanded()) 
        {
            decors = new Decoration[1];
            decors[0] = new Decoration(COLLAPSED_SVG, "SDK_COLLAPSE", 2);
        } 
        else if (isExpandable() && !isExpanded())
        {
            decors = new Decoration[1];
            decors[0] = new Decoration(EXPAND_SVG, "SDK_EXPAND", 2);
        }
        return decors;
    }

    @Override
    public Decoration[] getDecorations()
    {
        Decoration[] parentDecors = getExpandCollapsedDecorations();
        // using a variable length object instead
        ArrayList decors = new ArrayList();
        if (parentDecors != null)
        {
            for (int i = 0; i < parentDecors.length; i++)
            {
                decors.add(parentDecors[i]);
            }
        }

        String state = getState();
        Decoration decor = null;
        // Matching is exact and case-sensitive: a state of "failed" or null matches nothing, so
        // decor stays null and only the expand or collapse icon is returned.
        if (FAILED.equals(state)) 
        {
            decor = new Decoration(FAILED_SVG, "SDK_CURRENT_STATUS", 0);
        } 
        else if (PAUSED.equals(state)) 
        {
            decor = new Decoration(PAUSED_SVG, "SDK_CURRENT_STATUS", 0);
        } 
        else if (RUNNING.equals(state)) 
        {
            decor = new Decoration(RUNNING_SVG, "SDK_CURRENT_STATUS", 0);
        } 
        else if (SCHEDULED.equals(state)) 
        {
            decor = new Decoration(SCHEDULED_SVG, "SDK_CURRENT_STATUS", 0);
        } 
        else if (STOPPED.equals(state)) 
        {
            decor = new Decoration(STOPPED_SVG, "SDK_CURRENT_STATUS", 0);
        } 
        else if (SUCCEEDED.equals(state)) 
        {
            decor = new Decoration(SUCCEEDED_SVG, "SDK_CURRENT_STATUS", 0);
        } 
        if (decor != null)
        {
            decors.add(decor);
        }
        // An unexpandable node with an unknown state yields an empty array, never null.
        return (Decoration[])decors.toArray(new Decoration[0]);
    }
}
