package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.Attributes;

/**
 * The control files of the template (name, name in the clone, status), with the control file's
 * limits and character set as attributes of the ControlFiles element. Reading it back gives both:
 * getAttributes returns the ControlFileMaxInfo and the list.
 */
public class ControlFileHandler extends FileListHandler
{
	private static final String[] COLUMN_NAMES = { "NAME", "NAME", "STATUS" };
	private static final int[]    COLUMN_TYPES = { 0, 0, 0 };
	private static final String[] ATTR_NAMES   = { "NAME", "NEWNAME", "STATUS" };

	private ControlFileMaxInfo m_maxInfo;

	/** Reads the ControlFiles element of a template. */
	public ControlFileHandler()
	{
		this(null, null);
	}

	/** Writes the limits and the given rows as the ControlFiles element. */
	public ControlFileHandler(ControlFileMaxInfo maxInfo, ArrayList fileList)
	{
		super("ControlFiles", "ControlFile", COLUMN_NAMES, COLUMN_TYPES, ATTR_NAMES, 0, fileList);
		m_maxInfo = maxInfo;
	}

	protected void writeListAttributes(XMLDocument doc, XMLElement root)
	{
		if (m_maxInfo == null)
			return;
		root.setAttribute("MAXLOGFILES",   nonNull(m_maxInfo.maxLogfiles));
		root.setAttribute("MAXLOGMEMBERS", nonNull(m_maxInfo.maxLogmembers));
		root.setAttribute("MAXDATAFILES",  nonNull(m_maxInfo.maxDatafiles));
		root.setAttribute("MAXINSTANCES",  nonNull(m_maxInfo.maxInstances));
		root.setAttribute("MAXLOGHISTORY", nonNull(m_maxInfo.maxArchlogs));
		root.setAttribute("CHARACTERSET",  nonNull(m_maxInfo.characterSet));
	}

	protected void readListAttributes(Attributes atts)
	{
		m_maxInfo = new ControlFileMaxInfo();
		for (int i = 0; i < atts.getLength(); i++)
		{
			String name  = atts.getQName(i);
			String value = atts.getValue(i);
			if (name.equalsIgnoreCase("MAXLOGFILES"))
				m_maxInfo.maxLogfiles = value;
			else if (name.equalsIgnoreCase("MAXLOGMEMBERS"))
				m_maxInfo.maxLogmembers = value;
			else if (name.equalsIgnoreCase("MAXDATAFILES"))
				m_maxInfo.maxDatafiles = value;
			else if (name.equalsIgnoreCase("MAXINSTANCES"))
				m_maxInfo.maxInstances = value;
			else if (name.equalsIgnoreCase("MAXLOGHISTORY"))
				m_maxInfo.maxArchlogs = value;
			else if (name.equalsIgnoreCase("CHARACTERSET"))
				m_maxInfo.characterSet = value;
		}
	}

	/** The limits read (or null when the element had none) and the list of control files. */
	public Object getAttributes()
	{
		return new Object[] { m_maxInfo, super.getAttributes() };
	}

	private static String nonNull(String s)
	{
		return s == null ? "" : s;
	}
}
