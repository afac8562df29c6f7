package delegate

/**
 * Marks the fragment that shows the home page's recent-history block (its delete actions act on it).
 */
interface DeleteHistoryClickListener
