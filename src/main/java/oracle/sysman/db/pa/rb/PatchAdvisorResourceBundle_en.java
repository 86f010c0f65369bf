/*
 * English locale bundle that inherits every entry from PatchAdvisorResourceBundle unchanged.
 */
package oracle.sysman.db.pa.rb;

public class PatchAdvisorResourceBundle_en extends PatchAdvisorResourceBundle
{
	public PatchAdvisorResourceBundle_en()
	{
		super();
	}
}
