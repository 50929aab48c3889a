package ms.bd.o.device;

/**
 * Returns the name unchanged when it already has the expected prefix and suffix,
 * otherwise the platform's library file name.
 */
final class DefaultLibraryNameMapper implements LibraryLoader.LibraryNameMapper {

    public DefaultLibraryNameMapper() {
    }

    public String mapLibraryName(final String libraryName) {
        if (libraryName.startsWith(ResourceStrings.Strings.value("", "")) && libraryName.endsWith(ResourceStrings.Strings.value("", ""))) {
            return libraryName;
        }
        return System.mapLibraryName(libraryName);
    }

}
