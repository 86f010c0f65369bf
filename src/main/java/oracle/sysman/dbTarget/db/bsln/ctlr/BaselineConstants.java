package oracle.sysman.dbTarget.db.bsln.ctlr;

import java.awt.Color;

/**
 * Colors of the baseline pages' charts: the metric's observed values, its baseline statistics
 * (normal values) and its normalized trend.
 */
public class BaselineConstants
{
    public static final Color COLOR_RAWTREND = new Color(0x33, 0x66, 0xcc);
    public static final Color COLOR_NORMALTREND = new Color(0x99, 0x99, 0x99);
    public static final Color COLOR_NORMALIZEDTREND = new Color(0xcc, 0x33, 0x00);

    private BaselineConstants()
    {
    }
}
