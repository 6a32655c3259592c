package listeners

/**
 * Marks the screen that NsdDiscoveryHolder reports to (AvailablePrinterListActivity): it receives the
 * resolved printers (onPrintersDiscovered) and, on a timeout without any, the connect-with-PC dialog.
 */
interface ActivityRef
