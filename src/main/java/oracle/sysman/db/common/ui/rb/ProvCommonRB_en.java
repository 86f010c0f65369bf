package oracle.sysman.db.common.ui.rb;

/**
 * English bundle; all strings come from the base bundle.
 */
public class ProvCommonRB_en extends ProvCommonRB
{
}
