/*
 * Hands out the UI provider for a given target type string.
 */
package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.framework.DiagException;

public interface ISwbUIManager {
    public ISwbUIProvider getUIProvider(String targetType) throws DiagException;
}
