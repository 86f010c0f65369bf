/*
 * Holds a resource plan's attributes together with lists of available directives, plan names,
 * consumer group names and group names used in directives, plus I/O calibration text. clone copies
 * each of these so the copy's lists can change without altering the source's lists.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

public class RsrcplnAttributes extends Attributes
{

    // -----------------------------------------------------------------------
    // Resource plan attributes
    // -----------------------------------------------------------------------
    public RsrcplnPlanAttributes m_rsrcplnPlanAttributes = null;

    // -----------------------------------------------------------------------
    // Available plan directives list
    // -----------------------------------------------------------------------
    public Vector                availDirectives         = new Vector();

    // -----------------------------------------------------------------------
    // Available plan names list
    // -----------------------------------------------------------------------
    public Vector                availPlanNames          = new Vector();

    // -----------------------------------------------------------------------
    // Available resource consumer group names
    // -----------------------------------------------------------------------
    public Vector                availGroupNames         = new Vector();

    // -----------------------------------------------------------------------
    // Available resource consumer group names in directives
    // -----------------------------------------------------------------------
    public Vector                availGroupDirectiveNames= new Vector();
    
    //-------------------------------------------------------------------------
    // IO calibration data
    //-------------------------------------------------------------------------
    public String ioCapability = null;

    // -----------------------------------------------------------------------
    // Initializing construct
    // -----------------------------------------------------------------------
    public RsrcplnAttributes()
    {
        super();
        // The plan attributes are created here, so they are non-null after construction unless
        // they are reassigned later.
        m_rsrcplnPlanAttributes = new RsrcplnPlanAttributes();
    }

    public Object clone()
    {
        RsrcplnAttributes obj = null;
        obj = (RsrcplnAttributes) super.clone();
        // The plan attributes are cloned only when present; a null value stays null in the copy.
        if (null != obj.m_rsrcplnPlanAttributes)
        {
            obj.m_rsrcplnPlanAttributes = (RsrcplnPlanAttributes) m_rsrcplnPlanAttributes
                    .clone();
        }
        // Directives are copied through directivesClone, while the name lists below use
        // Vector.clone, which copies the vector but shares its String elements.
        obj.availDirectives = RsrcplnPlanAttributes
                .directivesClone(this.availDirectives);

        obj.availPlanNames = (Vector) this.availPlanNames.clone();
        obj.availGroupNames = (Vector) this.availGroupNames.clone();
        obj.availGroupDirectiveNames =
          (Vector) this.availGroupDirectiveNames.clone();
        // The String reference is shared, which is enough because strings are immutable.
        obj.ioCapability = this.ioCapability;
        return obj;

    }
}
