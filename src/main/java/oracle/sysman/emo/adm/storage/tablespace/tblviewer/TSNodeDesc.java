/*
 * Holds a node's display attributes and any user attributes in one Hashtable, where setting null
 * removes the key. Setting the background colour also sets the drop-shadow and outline colours to
 * its darker shade. The constructor applies a light grey background, a blue highlight and
 * DRAWONTOP false.
 */
package oracle.sysman.emo.adm.storage.tablespace.tblviewer;

import java.awt.Color;
import java.util.Hashtable;

import oracle.viz.iview.types.NodeAttribute;

public class TSNodeDesc
{
	/**
	 * Holds both NodeAttribute keys and user keys, so a user key equal to an attribute overwrites
	 * it.
	 */
	Hashtable properties;
	/**
	 * Every setProperty call sets this, removals included, while user-attribute changes leave it
	 * unchanged.
	 */
	boolean different;
	private static final boolean debug = false;
	private void log(String s){
		log(false,s);
	}

	private void log(boolean debug, String s){
		if( debug){
			System.out.println("NodeDesc: "+s);
		}
	}

	public TSNodeDesc()
	{
	properties = new Hashtable();
		// Prints on every construction, whatever the debug flags say.
		System.out.println("* created TSNodeDescriptor");
		log(false," creating TSNodeDesc");
		setDefaults();
	}

	protected void setDefaults()
	{
		// Passed through setNodeAttribute, this grey also sets the shadow and outline to its
		// darker(), which is 168,168,168.
		Color c = new Color(240,240,240);
		this.setNodeAttribute(NodeAttribute.BACKGROUNDCOLOR, c);
		this.setNodeAttribute(NodeAttribute.HIGHLIGHTCOLOR, new Color(0,204,255));
		this.setNodeAttribute(NodeAttribute.DRAWONTOP, Boolean.FALSE);
	}

	public void setNodeAttribute(NodeAttribute attribute, Object value){
		boolean debug = false;
		log(debug,"setNodeAttribute("+attribute+","+value+")");
		this.setProperty(attribute, value);
		// a background colour also sets a darker drop shadow and outline
		if( attribute== NodeAttribute.BACKGROUNDCOLOR ){
			Color c = null;
			if( value != null ){
				// A null background removes the shadow and outline as well.
				c = ((Color)value).darker();
			}
			this.setNodeAttribute( NodeAttribute.DROPSHADOWCOLOR, c );
			this.setNodeAttribute( NodeAttribute.OUTLINECOLOR, c );
		}
	}



	public Object getNodeAttribute(NodeAttribute attribute){
		boolean debug = false;
		log(debug,"getNodeAttribute("+attribute+")");
		return this.getProperty(attribute);
	}



	protected void setProperty(NodeAttribute prop, Object value){
		if (value == null){
			properties.remove(prop);
		}
		else{
			properties.put(prop,value);
		}
		this.different = true;
	}

	protected Object getProperty(NodeAttribute prop){
		Object v = properties.get(prop);
		return v;
	}

	public void removeUserAttribute(Object key){
		this.properties.remove(key);
	}


	public void setUserAttribute(Object key, Object value){
		if (value == null){
			this.properties.remove(key);
		}
		else{
			this.properties.put(key,value);
		}
	}

	public Object getUserAttribute(Object key){
		return this.properties.get(key);
	}
}
