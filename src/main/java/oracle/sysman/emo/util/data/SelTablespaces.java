package oracle.sysman.emo.util.data;

import java.util.Vector;

/**
 * The bean behind SelTablespacesTableBean (the export and import wizards): the tablespaces
 * available and chosen, and the wizard's texts.
 */
public interface SelTablespaces
{
	public Vector getAvailableTablespaces();

	public void setAvailableTablespaces(Vector tablespaces);

	public Vector getSelectedTablespaces();

	public void setSelectedTablespaces(Vector tablespaces);

	/** The wizard's text for a message id. */
	public String getString(String msgID);
}
