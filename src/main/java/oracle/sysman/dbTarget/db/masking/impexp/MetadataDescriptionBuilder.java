package oracle.sysman.dbTarget.db.masking.impexp;

import oracle.sysman.emSDK.xml.XmlPrintWriter;

/**
 * A part of the masking metadata (definition, column, format library, format, entry, item) that
 * writes itself as XML for export. MetadataXMLHandler returns the parsed root as this type.
 */
public interface MetadataDescriptionBuilder
{
    /**
     * Writes this object's element and its children; a null writer writes nothing.
     */
    public void exportTo(XmlPrintWriter pw);
}
