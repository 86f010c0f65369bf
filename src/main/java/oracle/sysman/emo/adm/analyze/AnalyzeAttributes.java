package oracle.sysman.emo.adm.analyze;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of the analyze (gather statistics) object: its settings live in the bean and its
 * data sources, so there are none of its own.
 */
public class AnalyzeAttributes extends Attributes
{
}
