package oracle.sysman.db.pa.ui.targetSel;

/**
English version of "TargetSelRB.java"

 */
public class TargetSelRB_en extends TargetSelRB
{
	// do NOTHING, all keys defined in parent rb
}
