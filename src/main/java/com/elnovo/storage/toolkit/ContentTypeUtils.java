/*
 * Maps a file name to a MIME content-type string through a fixed table of extension keys, each
 * written with its leading dot and in lower case. The table is a private static map that the
 * static block fills once, when the class is initialised; after that it is only read, by
 * getContentType. That method lower-cases the name and cuts off its last extension. It uses the
 * last two extensions instead when the table holds that two-dot key, and it returns the mapped
 * value, or application/octet-stream when nothing matches. The class has a private constructor and
 * only static members, so callers never create an instance.
 */
package com.elnovo.storage.toolkit;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Simple helper to work with the content type and file extensions.
 *
 */
public class ContentTypeUtils {

    /**
     * This constant stores a Content-Type header.
     */
    public static final String CONTENT_TYPE = "Content-Type";

    /**
     * This constant defines the default Content-Type header, "application/octet-stream".
     */
    public static final String DEFAULT_CONTENT_TYPE = "application/octet-stream";

    /**
     * Separator that starts a file extension.
     */
    public static final String POINT = ".";

    /**
     * The constructor is private and empty, so no code outside the class can create an instance;
     * every member is static and reached through the class name, and nothing here depends on
     * per-instance state.
     */
    private ContentTypeUtils() {
    }

    /**
     * Keys are extensions with their leading dot, such as ".png", and values are the content-type
     * strings returned to callers. HashMap keeps no order, so the order of the puts below has no
     * effect on lookups. A second put with a key already present would silently replace the
     * earlier value, so search the whole table before adding an entry. Only the static block
     * writes to this map, and it runs once during class initialisation, before getContentType can
     * read it.
     */
    private static final Map<String, String> CONTENT_TYPE_MAP = new HashMap<>();

    static {
        // A name such as "song.AAC" is lower-cased first and lands on this key, giving audio/mp4,
        // the same value the ".m4a" entry returns; entries here and at the end of the block sit
        // outside alphabetical order, which matters only for reading, since lookups go by hash.
        CONTENT_TYPE_MAP.put(".aac", "audio/mp4");
        // Only whole extensions are looked up, so "index.load" reaches this key, while a name that
        // merely contains the letters, such as "download", has no dot at all and gets the default
        // before the table is consulted.
        CONTENT_TYPE_MAP.put(".load", "text/html");
        // Keys may start with a digit; they are plain strings, so "sheet.123" looks up ".123"
        // exactly as written and returns the Lotus value, the same one the ".wk1", ".wk3" and
        // ".wk4" keys give.
        CONTENT_TYPE_MAP.put(".123", "application/vnd.lotus-1-2-3");
        CONTENT_TYPE_MAP.put(".3ds", "image/x-3ds");
        CONTENT_TYPE_MAP.put(".3g2", "video/3gpp");
        CONTENT_TYPE_MAP.put(".3ga", "video/3gpp");
        CONTENT_TYPE_MAP.put(".3gp", "video/3gpp");
        CONTENT_TYPE_MAP.put(".3gpp", "video/3gpp");
        CONTENT_TYPE_MAP.put(".602", "application/x-t602");
        CONTENT_TYPE_MAP.put(".669", "audio/x-mod");
        CONTENT_TYPE_MAP.put(".7z", "application/x-7z-compressed");
        // Single-letter keys like this one match only when the whole last extension is that
        // letter: "libm.a" gives application/x-archive, while "data.ab" looks up ".ab", which is
        // absent, and falls back to the default.
        CONTENT_TYPE_MAP.put(".a", "application/x-archive");
        CONTENT_TYPE_MAP.put(".abw", "application/x-abiword");
        // A two-dot key is reached only through the look-back step in getContentType: for
        // "doc.abw.crashed" the last dot starts ".crashed", which has no entry, but the dot before
        // it starts ".abw.crashed", which does, so the result is application/x-abiword. A bare
        // "doc.crashed" finds neither and gets the default.
        CONTENT_TYPE_MAP.put(".abw.crashed", "application/x-abiword");
        // For "draft.abw.gz" the two-dot key ".abw.gz" is found and wins, so the answer is
        // application/x-abiword rather than the application/x-gzip that ".gz" alone would give.
        CONTENT_TYPE_MAP.put(".abw.gz", "application/x-abiword");
        CONTENT_TYPE_MAP.put(".ac3", "audio/ac3");
        CONTENT_TYPE_MAP.put(".ace", "application/x-ace");
        CONTENT_TYPE_MAP.put(".adb", "text/x-adasrc");
        CONTENT_TYPE_MAP.put(".ads", "text/x-adasrc");
        CONTENT_TYPE_MAP.put(".afm", "application/x-font-afm");
        CONTENT_TYPE_MAP.put(".ag", "image/x-applix-graphics");
        CONTENT_TYPE_MAP.put(".ai", "application/illustrator");
        CONTENT_TYPE_MAP.put(".aif", "audio/x-aiff");
        CONTENT_TYPE_MAP.put(".aifc", "audio/x-aiff");
        // "sound.aif", "sound.aifc" and "sound.aiff" each need a key of their own, because the
        // lookup compares whole extensions and never prefixes, so ".aif" does not cover ".aiff".
        CONTENT_TYPE_MAP.put(".aiff", "audio/x-aiff");
        CONTENT_TYPE_MAP.put(".al", "application/x-perl");
        CONTENT_TYPE_MAP.put(".alz", "application/x-alz");
        CONTENT_TYPE_MAP.put(".amr", "audio/amr");
        CONTENT_TYPE_MAP.put(".ani", "application/x-navi-animation");
        CONTENT_TYPE_MAP.put(".anim[1-9j]", "video/x-anim");
        CONTENT_TYPE_MAP.put(".anx", "application/annodex");
        CONTENT_TYPE_MAP.put(".ape", "audio/x-ape");
        CONTENT_TYPE_MAP.put(".arj", "application/x-arj");
        CONTENT_TYPE_MAP.put(".arw", "image/x-sony-arw");
        CONTENT_TYPE_MAP.put(".as", "application/x-applix-spreadsheet");
        CONTENT_TYPE_MAP.put(".asc", "text/plain");
        CONTENT_TYPE_MAP.put(".asf", "video/x-ms-asf");
        CONTENT_TYPE_MAP.put(".asp", "application/x-asp");
        CONTENT_TYPE_MAP.put(".ass", "text/x-ssa");
        CONTENT_TYPE_MAP.put(".asx", "audio/x-ms-asx");
        CONTENT_TYPE_MAP.put(".atom", "application/atom+xml");
        CONTENT_TYPE_MAP.put(".au", "audio/basic");
        CONTENT_TYPE_MAP.put(".avi", "video/x-msvideo");
        CONTENT_TYPE_MAP.put(".aw", "application/x-applix-word");
        CONTENT_TYPE_MAP.put(".awb", "audio/amr-wb");
        CONTENT_TYPE_MAP.put(".awk", "application/x-awk");
        CONTENT_TYPE_MAP.put(".axa", "audio/annodex");
        CONTENT_TYPE_MAP.put(".axv", "video/annodex");
        // "config.yaml.bak" tries ".yaml.bak", finds no such key, and falls back to this entry,
        // returning application/x-trash; ".old" and ".sik" return the same value.
        CONTENT_TYPE_MAP.put(".bak", "application/x-trash");
        CONTENT_TYPE_MAP.put(".bcpio", "application/x-bcpio");
        CONTENT_TYPE_MAP.put(".bdf", "application/x-font-bdf");
        CONTENT_TYPE_MAP.put(".bib", "text/x-bibtex");
        // This value equals DEFAULT_CONTENT_TYPE, so a caller comparing the result with the
        // default cannot tell "image.bin", a table hit, apart from "image.xyz123", a miss; both
        // return application/octet-stream.
        CONTENT_TYPE_MAP.put(".bin", "application/octet-stream");
        CONTENT_TYPE_MAP.put(".blend", "application/x-blender");
        CONTENT_TYPE_MAP.put(".blender", "application/x-blender");
        CONTENT_TYPE_MAP.put(".bmp", "image/bmp");
        CONTENT_TYPE_MAP.put(".bz", "application/x-bzip");
        CONTENT_TYPE_MAP.put(".bz2", "application/x-bzip");
        // Because the name is lower-cased before lookup, "Main.C" returns text/x-csrc from this
        // key rather than a C++ type; the case of an extension carries no meaning anywhere in this
        // table.
        CONTENT_TYPE_MAP.put(".c", "text/x-csrc");
        // Keys are compared by String equality after hashing, so "+" needs no escaping: "main.C++"
        // is lower-cased to "main.c++", whose last extension ".c++" matches this entry and returns
        // text/x-c++src.
        CONTENT_TYPE_MAP.put(".c++", "text/x-c++src");
        CONTENT_TYPE_MAP.put(".cab", "application/vnd.ms-cab-compressed");
        CONTENT_TYPE_MAP.put(".cb7", "application/x-cb7");
        CONTENT_TYPE_MAP.put(".cbr", "application/x-cbr");
        CONTENT_TYPE_MAP.put(".cbt", "application/x-cbt");
        CONTENT_TYPE_MAP.put(".cbz", "application/x-cbz");
        CONTENT_TYPE_MAP.put(".cc", "text/x-c++src");
        CONTENT_TYPE_MAP.put(".cdf", "application/x-netcdf");
        CONTENT_TYPE_MAP.put(".cdr", "application/vnd.corel-draw");
        CONTENT_TYPE_MAP.put(".cer", "application/x-x509-ca-cert");
        CONTENT_TYPE_MAP.put(".cert", "application/x-x509-ca-cert");
        CONTENT_TYPE_MAP.put(".cgm", "image/cgm");
        CONTENT_TYPE_MAP.put(".chm", "application/x-chm");
        CONTENT_TYPE_MAP.put(".chrt", "application/x-kchart");
        // "Main.class" returns application/x-java, while "Main.java" returns text/x-java from its
        // own key; "Main.class.bak" tries ".class.bak", misses, and returns application/x-trash
        // from ".bak".
        CONTENT_TYPE_MAP.put(".class", "application/x-java");
        CONTENT_TYPE_MAP.put(".cls", "text/x-tex");
        CONTENT_TYPE_MAP.put(".cmake", "text/x-cmake");
        CONTENT_TYPE_MAP.put(".cpio", "application/x-cpio");
        // "initrd.cpio.gz" finds ".cpio.gz" through the look-back and returns
        // application/x-cpio-compressed, while "initrd.cpio" stops at ".cpio" and returns
        // application/x-cpio, so the two-dot key changes the answer only when both extensions are
        // present in that order.
        CONTENT_TYPE_MAP.put(".cpio.gz", "application/x-cpio-compressed");
        CONTENT_TYPE_MAP.put(".cpp", "text/x-c++src");
        CONTENT_TYPE_MAP.put(".cr2", "image/x-canon-cr2");
        CONTENT_TYPE_MAP.put(".crt", "application/x-x509-ca-cert");
        CONTENT_TYPE_MAP.put(".crw", "image/x-canon-crw");
        CONTENT_TYPE_MAP.put(".cs", "text/x-csharp");
        CONTENT_TYPE_MAP.put(".csh", "application/x-csh");
        CONTENT_TYPE_MAP.put(".css", "text/css");
        CONTENT_TYPE_MAP.put(".cssl", "text/css");
        CONTENT_TYPE_MAP.put(".csv", "text/csv");
        CONTENT_TYPE_MAP.put(".cue", "application/x-cue");
        CONTENT_TYPE_MAP.put(".cur", "image/x-win-bitmap");
        CONTENT_TYPE_MAP.put(".cxx", "text/x-c++src");
        CONTENT_TYPE_MAP.put(".d", "text/x-dsrc");
        CONTENT_TYPE_MAP.put(".dar", "application/x-dar");
        CONTENT_TYPE_MAP.put(".dbf", "application/x-dbf");
        CONTENT_TYPE_MAP.put(".dc", "application/x-dc-rom");
        CONTENT_TYPE_MAP.put(".dcl", "text/x-dcl");
        CONTENT_TYPE_MAP.put(".dcm", "application/dicom");
        CONTENT_TYPE_MAP.put(".dcr", "image/x-kodak-dcr");
        CONTENT_TYPE_MAP.put(".dds", "image/x-dds");
        CONTENT_TYPE_MAP.put(".deb", "application/x-deb");
        // ".cer", ".cert", ".crt", ".der" and ".pem" all return application/x-x509-ca-cert;
        // "server.key.pem" tries ".key.pem", misses, and ends on the ".pem" entry with that same
        // value.
        CONTENT_TYPE_MAP.put(".der", "application/x-x509-ca-cert");
        CONTENT_TYPE_MAP.put(".desktop", "application/x-desktop");
        CONTENT_TYPE_MAP.put(".dia", "application/x-dia-diagram");
        CONTENT_TYPE_MAP.put(".diff", "text/x-patch");
        CONTENT_TYPE_MAP.put(".divx", "video/x-msvideo");
        CONTENT_TYPE_MAP.put(".djv", "image/vnd.djvu");
        CONTENT_TYPE_MAP.put(".djvu", "image/vnd.djvu");
        CONTENT_TYPE_MAP.put(".dng", "image/x-adobe-dng");
        CONTENT_TYPE_MAP.put(".doc", "application/msword");
        CONTENT_TYPE_MAP.put(".docbook", "application/docbook+xml");
        CONTENT_TYPE_MAP.put(".docm", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        CONTENT_TYPE_MAP.put(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        CONTENT_TYPE_MAP.put(".dot", "text/vnd.graphviz");
        CONTENT_TYPE_MAP.put(".dsl", "text/x-dsl");
        CONTENT_TYPE_MAP.put(".dtd", "application/xml-dtd");
        CONTENT_TYPE_MAP.put(".dtx", "text/x-tex");
        CONTENT_TYPE_MAP.put(".dv", "video/dv");
        CONTENT_TYPE_MAP.put(".dvi", "application/x-dvi");
        // For "thesis.dvi.bz2" the last extension is ".bz2", but ".dvi.bz2" is a key and wins,
        // returning application/x-bzdvi; without this entry the result would be application/x-bzip
        // from ".bz2".
        CONTENT_TYPE_MAP.put(".dvi.bz2", "application/x-bzdvi");
        CONTENT_TYPE_MAP.put(".dvi.gz", "application/x-gzdvi");
        CONTENT_TYPE_MAP.put(".dwg", "image/vnd.dwg");
        CONTENT_TYPE_MAP.put(".dxf", "image/vnd.dxf");
        CONTENT_TYPE_MAP.put(".e", "text/x-eiffel");
        CONTENT_TYPE_MAP.put(".egon", "application/x-egon");
        CONTENT_TYPE_MAP.put(".eif", "text/x-eiffel");
        CONTENT_TYPE_MAP.put(".el", "text/x-emacs-lisp");
        CONTENT_TYPE_MAP.put(".emf", "image/x-emf");
        CONTENT_TYPE_MAP.put(".emp", "application/vnd.emusic-emusic_package");
        CONTENT_TYPE_MAP.put(".ent", "application/xml-external-parsed-entity");
        CONTENT_TYPE_MAP.put(".eps", "image/x-eps");
        // The ".eps", ".epsf" and ".epsi" keys each have ".bz2" and ".gz" two-dot variants, so
        // "fig.epsi.gz" returns image/x-gzeps while "fig.epsi" returns image/x-eps; each pair must
        // be listed separately because the look-back tries only the exact two-dot string.
        CONTENT_TYPE_MAP.put(".eps.bz2", "image/x-bzeps");
        CONTENT_TYPE_MAP.put(".eps.gz", "image/x-gzeps");
        CONTENT_TYPE_MAP.put(".epsf", "image/x-eps");
        CONTENT_TYPE_MAP.put(".epsf.bz2", "image/x-bzeps");
        CONTENT_TYPE_MAP.put(".epsf.gz", "image/x-gzeps");
        CONTENT_TYPE_MAP.put(".epsi", "image/x-eps");
        CONTENT_TYPE_MAP.put(".epsi.bz2", "image/x-bzeps");
        CONTENT_TYPE_MAP.put(".epsi.gz", "image/x-gzeps");
        CONTENT_TYPE_MAP.put(".epub", "application/epub+zip");
        CONTENT_TYPE_MAP.put(".erl", "text/x-erlang");
        CONTENT_TYPE_MAP.put(".es", "application/ecmascript");
        CONTENT_TYPE_MAP.put(".etheme", "application/x-e-theme");
        CONTENT_TYPE_MAP.put(".etx", "text/x-setext");
        CONTENT_TYPE_MAP.put(".exe", "application/x-ms-dos-executable");
        CONTENT_TYPE_MAP.put(".exr", "image/x-exr");
        CONTENT_TYPE_MAP.put(".ez", "application/andrew-inset");
        CONTENT_TYPE_MAP.put(".f", "text/x-fortran");
        CONTENT_TYPE_MAP.put(".f90", "text/x-fortran");
        CONTENT_TYPE_MAP.put(".f95", "text/x-fortran");
        CONTENT_TYPE_MAP.put(".fb2", "application/x-fictionbook+xml");
        CONTENT_TYPE_MAP.put(".fig", "image/x-xfig");
        CONTENT_TYPE_MAP.put(".fits", "image/fits");
        CONTENT_TYPE_MAP.put(".fl", "application/x-fluid");
        CONTENT_TYPE_MAP.put(".flac", "audio/x-flac");
        CONTENT_TYPE_MAP.put(".flc", "video/x-flic");
        CONTENT_TYPE_MAP.put(".fli", "video/x-flic");
        CONTENT_TYPE_MAP.put(".flv", "video/x-flv");
        CONTENT_TYPE_MAP.put(".flw", "application/x-kivio");
        CONTENT_TYPE_MAP.put(".fo", "text/x-xslfo");
        CONTENT_TYPE_MAP.put(".for", "text/x-fortran");
        CONTENT_TYPE_MAP.put(".g3", "image/fax-g3");
        CONTENT_TYPE_MAP.put(".gb", "application/x-gameboy-rom");
        CONTENT_TYPE_MAP.put(".gba", "application/x-gba-rom");
        CONTENT_TYPE_MAP.put(".gcrd", "text/directory");
        CONTENT_TYPE_MAP.put(".ged", "application/x-gedcom");
        CONTENT_TYPE_MAP.put(".gedcom", "application/x-gedcom");
        CONTENT_TYPE_MAP.put(".gen", "application/x-genesis-rom");
        CONTENT_TYPE_MAP.put(".gf", "application/x-tex-gf");
        CONTENT_TYPE_MAP.put(".gg", "application/x-sms-rom");
        CONTENT_TYPE_MAP.put(".gif", "image/gif");
        CONTENT_TYPE_MAP.put(".glade", "application/x-glade");
        CONTENT_TYPE_MAP.put(".gmo", "application/x-gettext-translation");
        CONTENT_TYPE_MAP.put(".gnc", "application/x-gnucash");
        CONTENT_TYPE_MAP.put(".gnd", "application/gnunet-directory");
        CONTENT_TYPE_MAP.put(".gnucash", "application/x-gnucash");
        CONTENT_TYPE_MAP.put(".gnumeric", "application/x-gnumeric");
        CONTENT_TYPE_MAP.put(".gnuplot", "application/x-gnuplot");
        CONTENT_TYPE_MAP.put(".gp", "application/x-gnuplot");
        CONTENT_TYPE_MAP.put(".gpg", "application/pgp-encrypted");
        CONTENT_TYPE_MAP.put(".gplt", "application/x-gnuplot");
        CONTENT_TYPE_MAP.put(".gra", "application/x-graphite");
        CONTENT_TYPE_MAP.put(".gsf", "application/x-font-type1");
        CONTENT_TYPE_MAP.put(".gsm", "audio/x-gsm");
        CONTENT_TYPE_MAP.put(".gtar", "application/x-tar");
        CONTENT_TYPE_MAP.put(".gv", "text/vnd.graphviz");
        CONTENT_TYPE_MAP.put(".gvp", "text/x-google-video-pointer");
        // Plain ".gz" is the fallback for any gzip name whose last two extensions are not a key:
        // "data.json.gz" looks up ".json.gz", finds nothing, and returns application/x-gzip from
        // this entry.
        CONTENT_TYPE_MAP.put(".gz", "application/x-gzip");
        CONTENT_TYPE_MAP.put(".h", "text/x-chdr");
        CONTENT_TYPE_MAP.put(".h++", "text/x-c++hdr");
        CONTENT_TYPE_MAP.put(".hdf", "application/x-hdf");
        CONTENT_TYPE_MAP.put(".hh", "text/x-c++hdr");
        CONTENT_TYPE_MAP.put(".hp", "text/x-c++hdr");
        CONTENT_TYPE_MAP.put(".hpgl", "application/vnd.hp-hpgl");
        CONTENT_TYPE_MAP.put(".hpp", "text/x-c++hdr");
        CONTENT_TYPE_MAP.put(".hs", "text/x-haskell");
        CONTENT_TYPE_MAP.put(".htm", "text/html");
        // "INDEX.HTML" is lower-cased and returns text/html here, but "page.html.gz" tries
        // ".html.gz", which has no key, and returns application/x-gzip instead.
        CONTENT_TYPE_MAP.put(".html", "text/html");
        CONTENT_TYPE_MAP.put(".hwp", "application/x-hwp");
        CONTENT_TYPE_MAP.put(".hwt", "application/x-hwt");
        CONTENT_TYPE_MAP.put(".hxx", "text/x-c++hdr");
        CONTENT_TYPE_MAP.put(".ica", "application/x-ica");
        CONTENT_TYPE_MAP.put(".icb", "image/x-tga");
        CONTENT_TYPE_MAP.put(".icns", "image/x-icns");
        CONTENT_TYPE_MAP.put(".ico", "image/vnd.microsoft.icon");
        CONTENT_TYPE_MAP.put(".ics", "text/calendar");
        CONTENT_TYPE_MAP.put(".idl", "text/x-idl");
        CONTENT_TYPE_MAP.put(".ief", "image/ief");
        CONTENT_TYPE_MAP.put(".iff", "image/x-iff");
        CONTENT_TYPE_MAP.put(".ilbm", "image/x-ilbm");
        CONTENT_TYPE_MAP.put(".ime", "text/x-imelody");
        CONTENT_TYPE_MAP.put(".imy", "text/x-imelody");
        CONTENT_TYPE_MAP.put(".ins", "text/x-tex");
        CONTENT_TYPE_MAP.put(".iptables", "text/x-iptables");
        CONTENT_TYPE_MAP.put(".iso", "application/x-cd-image");
        // ".iso9660" is one extension even though it contains digits, so "disc.iso9660" matches
        // here, and "disc.iso" matches the entry above with the same value.
        CONTENT_TYPE_MAP.put(".iso9660", "application/x-cd-image");
        CONTENT_TYPE_MAP.put(".it", "audio/x-it");
        CONTENT_TYPE_MAP.put(".j2k", "image/jp2");
        CONTENT_TYPE_MAP.put(".jad", "text/vnd.sun.j2me.app-descriptor");
        CONTENT_TYPE_MAP.put(".jar", "application/x-java-archive");
        CONTENT_TYPE_MAP.put(".java", "text/x-java");
        CONTENT_TYPE_MAP.put(".jng", "image/x-jng");
        CONTENT_TYPE_MAP.put(".jnlp", "application/x-java-jnlp-file");
        CONTENT_TYPE_MAP.put(".jp2", "image/jp2");
        CONTENT_TYPE_MAP.put(".jpc", "image/jp2");
        CONTENT_TYPE_MAP.put(".jpe", "image/jpeg");
        // ".jpe", ".jpeg" and ".jpg" are three separate keys with one value, so "scan.jpe" and
        // "scan.JPEG" both return image/jpeg.
        CONTENT_TYPE_MAP.put(".jpeg", "image/jpeg");
        CONTENT_TYPE_MAP.put(".jpf", "image/jp2");
        CONTENT_TYPE_MAP.put(".jpg", "image/jpeg");
        CONTENT_TYPE_MAP.put(".jpr", "application/x-jbuilder-project");
        CONTENT_TYPE_MAP.put(".jpx", "image/jp2");
        // "bundle.min.js" tries ".min.js", which has no key, so the single extension ".js" is kept
        // and the result is application/javascript.
        CONTENT_TYPE_MAP.put(".js", "application/javascript");
        // Version-style segments do not disturb the lookup: "payload.v2.json" tries ".v2.json",
        // misses, and returns application/json from this key.
        CONTENT_TYPE_MAP.put(".json", "application/json");
        CONTENT_TYPE_MAP.put(".jsonp", "application/jsonp");
        CONTENT_TYPE_MAP.put(".k25", "image/x-kodak-k25");
        CONTENT_TYPE_MAP.put(".kar", "audio/midi");
        CONTENT_TYPE_MAP.put(".karbon", "application/x-karbon");
        CONTENT_TYPE_MAP.put(".kdc", "image/x-kodak-kdc");
        CONTENT_TYPE_MAP.put(".kdelnk", "application/x-desktop");
        CONTENT_TYPE_MAP.put(".kexi", "application/x-kexiproject-sqlite3");
        CONTENT_TYPE_MAP.put(".kexic", "application/x-kexi-connectiondata");
        CONTENT_TYPE_MAP.put(".kexis", "application/x-kexiproject-shortcut");
        CONTENT_TYPE_MAP.put(".kfo", "application/x-kformula");
        CONTENT_TYPE_MAP.put(".kil", "application/x-killustrator");
        CONTENT_TYPE_MAP.put(".kino", "application/smil");
        CONTENT_TYPE_MAP.put(".kml", "application/vnd.google-earth.kml+xml");
        CONTENT_TYPE_MAP.put(".kmz", "application/vnd.google-earth.kmz");
        CONTENT_TYPE_MAP.put(".kon", "application/x-kontour");
        CONTENT_TYPE_MAP.put(".kpm", "application/x-kpovmodeler");
        CONTENT_TYPE_MAP.put(".kpr", "application/x-kpresenter");
        CONTENT_TYPE_MAP.put(".kpt", "application/x-kpresenter");
        CONTENT_TYPE_MAP.put(".kra", "application/x-krita");
        CONTENT_TYPE_MAP.put(".ksp", "application/x-kspread");
        CONTENT_TYPE_MAP.put(".kud", "application/x-kugar");
        CONTENT_TYPE_MAP.put(".kwd", "application/x-kword");
        CONTENT_TYPE_MAP.put(".kwt", "application/x-kword");
        CONTENT_TYPE_MAP.put(".la", "application/x-shared-library-la");
        CONTENT_TYPE_MAP.put(".latex", "text/x-tex");
        CONTENT_TYPE_MAP.put(".ldif", "text/x-ldif");
        CONTENT_TYPE_MAP.put(".lha", "application/x-lha");
        CONTENT_TYPE_MAP.put(".lhs", "text/x-literate-haskell");
        CONTENT_TYPE_MAP.put(".lhz", "application/x-lhz");
        CONTENT_TYPE_MAP.put(".log", "text/x-log");
        CONTENT_TYPE_MAP.put(".ltx", "text/x-tex");
        CONTENT_TYPE_MAP.put(".lua", "text/x-lua");
        CONTENT_TYPE_MAP.put(".lwo", "image/x-lwo");
        CONTENT_TYPE_MAP.put(".lwob", "image/x-lwo");
        CONTENT_TYPE_MAP.put(".lws", "image/x-lws");
        CONTENT_TYPE_MAP.put(".ly", "text/x-lilypond");
        CONTENT_TYPE_MAP.put(".lyx", "application/x-lyx");
        CONTENT_TYPE_MAP.put(".lz", "application/x-lzip");
        CONTENT_TYPE_MAP.put(".lzh", "application/x-lha");
        CONTENT_TYPE_MAP.put(".lzma", "application/x-lzma");
        CONTENT_TYPE_MAP.put(".lzo", "application/x-lzop");
        CONTENT_TYPE_MAP.put(".m", "text/x-matlab");
        CONTENT_TYPE_MAP.put(".m15", "audio/x-mod");
        CONTENT_TYPE_MAP.put(".m2t", "video/mpeg");
        CONTENT_TYPE_MAP.put(".m3u", "audio/x-mpegurl");
        CONTENT_TYPE_MAP.put(".m3u8", "audio/x-mpegurl");
        CONTENT_TYPE_MAP.put(".m4", "application/x-m4");
        CONTENT_TYPE_MAP.put(".m4a", "audio/mp4");
        CONTENT_TYPE_MAP.put(".m4b", "audio/x-m4b");
        CONTENT_TYPE_MAP.put(".m4v", "video/mp4");
        CONTENT_TYPE_MAP.put(".mab", "application/x-markaby");
        CONTENT_TYPE_MAP.put(".man", "application/x-troff-man");
        CONTENT_TYPE_MAP.put(".mbox", "application/mbox");
        CONTENT_TYPE_MAP.put(".md", "application/x-genesis-rom");
        CONTENT_TYPE_MAP.put(".mdb", "application/vnd.ms-access");
        CONTENT_TYPE_MAP.put(".mdi", "image/vnd.ms-modi");
        CONTENT_TYPE_MAP.put(".me", "text/x-troff-me");
        CONTENT_TYPE_MAP.put(".med", "audio/x-mod");
        CONTENT_TYPE_MAP.put(".metalink", "application/metalink+xml");
        CONTENT_TYPE_MAP.put(".mgp", "application/x-magicpoint");
        CONTENT_TYPE_MAP.put(".mid", "audio/midi");
        CONTENT_TYPE_MAP.put(".midi", "audio/midi");
        CONTENT_TYPE_MAP.put(".mif", "application/x-mif");
        CONTENT_TYPE_MAP.put(".minipsf", "audio/x-minipsf");
        CONTENT_TYPE_MAP.put(".mka", "audio/x-matroska");
        CONTENT_TYPE_MAP.put(".mkv", "video/x-matroska");
        CONTENT_TYPE_MAP.put(".ml", "text/x-ocaml");
        CONTENT_TYPE_MAP.put(".mli", "text/x-ocaml");
        CONTENT_TYPE_MAP.put(".mm", "text/x-troff-mm");
        CONTENT_TYPE_MAP.put(".mmf", "application/x-smaf");
        CONTENT_TYPE_MAP.put(".mml", "text/mathml");
        CONTENT_TYPE_MAP.put(".mng", "video/x-mng");
        CONTENT_TYPE_MAP.put(".mo", "application/x-gettext-translation");
        CONTENT_TYPE_MAP.put(".mo3", "audio/x-mo3");
        CONTENT_TYPE_MAP.put(".moc", "text/x-moc");
        CONTENT_TYPE_MAP.put(".mod", "audio/x-mod");
        CONTENT_TYPE_MAP.put(".mof", "text/x-mof");
        CONTENT_TYPE_MAP.put(".moov", "video/quicktime");
        CONTENT_TYPE_MAP.put(".mov", "video/quicktime");
        CONTENT_TYPE_MAP.put(".movie", "video/x-sgi-movie");
        // Like ".c++", this key holds a character that is literal in a map key: "tune.MP+" becomes
        // "tune.mp+" and returns audio/x-musepack.
        CONTENT_TYPE_MAP.put(".mp+", "audio/x-musepack");
        CONTENT_TYPE_MAP.put(".mp2", "video/mpeg");
        CONTENT_TYPE_MAP.put(".mp3", "audio/mpeg");
        CONTENT_TYPE_MAP.put(".mp4", "video/mp4");
        CONTENT_TYPE_MAP.put(".mpc", "audio/x-musepack");
        CONTENT_TYPE_MAP.put(".mpe", "video/mpeg");
        CONTENT_TYPE_MAP.put(".mpeg", "video/mpeg");
        // ".m2t", ".mp2", ".mpe", ".mpeg", ".mpg" and ".vob" all return video/mpeg;
        // "movie.part1.mpg" tries ".part1.mpg", misses, and lands here.
        CONTENT_TYPE_MAP.put(".mpg", "video/mpeg");
        CONTENT_TYPE_MAP.put(".mpga", "audio/mpeg");
        CONTENT_TYPE_MAP.put(".mpp", "audio/x-musepack");
        CONTENT_TYPE_MAP.put(".mrl", "text/x-mrml");
        CONTENT_TYPE_MAP.put(".mrml", "text/x-mrml");
        CONTENT_TYPE_MAP.put(".mrw", "image/x-minolta-mrw");
        CONTENT_TYPE_MAP.put(".ms", "text/x-troff-ms");
        CONTENT_TYPE_MAP.put(".msi", "application/x-msi");
        CONTENT_TYPE_MAP.put(".msod", "image/x-msod");
        CONTENT_TYPE_MAP.put(".msx", "application/x-msx-rom");
        CONTENT_TYPE_MAP.put(".mtm", "audio/x-mod");
        CONTENT_TYPE_MAP.put(".mup", "text/x-mup");
        CONTENT_TYPE_MAP.put(".mxf", "application/mxf");
        CONTENT_TYPE_MAP.put(".n64", "application/x-n64-rom");
        CONTENT_TYPE_MAP.put(".nb", "application/mathematica");
        CONTENT_TYPE_MAP.put(".nc", "application/x-netcdf");
        CONTENT_TYPE_MAP.put(".nds", "application/x-nintendo-ds-rom");
        CONTENT_TYPE_MAP.put(".nef", "image/x-nikon-nef");
        CONTENT_TYPE_MAP.put(".nes", "application/x-nes-rom");
        CONTENT_TYPE_MAP.put(".nfo", "text/x-nfo");
        CONTENT_TYPE_MAP.put(".not", "text/x-mup");
        CONTENT_TYPE_MAP.put(".nsc", "application/x-netshow-channel");
        CONTENT_TYPE_MAP.put(".nsv", "video/x-nsv");
        CONTENT_TYPE_MAP.put(".o", "application/x-object");
        CONTENT_TYPE_MAP.put(".obj", "application/x-tgif");
        CONTENT_TYPE_MAP.put(".ocl", "text/x-ocl");
        CONTENT_TYPE_MAP.put(".oda", "application/oda");
        CONTENT_TYPE_MAP.put(".odb", "application/vnd.oasis.opendocument.database");
        CONTENT_TYPE_MAP.put(".odc", "application/vnd.oasis.opendocument.chart");
        CONTENT_TYPE_MAP.put(".odf", "application/vnd.oasis.opendocument.formula");
        CONTENT_TYPE_MAP.put(".odg", "application/vnd.oasis.opendocument.graphics");
        CONTENT_TYPE_MAP.put(".odi", "application/vnd.oasis.opendocument.image");
        CONTENT_TYPE_MAP.put(".odm", "application/vnd.oasis.opendocument.text-master");
        CONTENT_TYPE_MAP.put(".odp", "application/vnd.oasis.opendocument.presentation");
        CONTENT_TYPE_MAP.put(".ods", "application/vnd.oasis.opendocument.spreadsheet");
        CONTENT_TYPE_MAP.put(".odt", "application/vnd.oasis.opendocument.text");
        CONTENT_TYPE_MAP.put(".oga", "audio/ogg");
        CONTENT_TYPE_MAP.put(".ogg", "video/x-theora+ogg");
        CONTENT_TYPE_MAP.put(".ogm", "video/x-ogm+ogg");
        CONTENT_TYPE_MAP.put(".ogv", "video/ogg");
        CONTENT_TYPE_MAP.put(".ogx", "application/ogg");
        CONTENT_TYPE_MAP.put(".old", "application/x-trash");
        CONTENT_TYPE_MAP.put(".oleo", "application/x-oleo");
        CONTENT_TYPE_MAP.put(".opml", "text/x-opml+xml");
        CONTENT_TYPE_MAP.put(".ora", "image/openraster");
        CONTENT_TYPE_MAP.put(".orf", "image/x-olympus-orf");
        CONTENT_TYPE_MAP.put(".otc", "application/vnd.oasis.opendocument.chart-template");
        CONTENT_TYPE_MAP.put(".otf", "application/x-font-otf");
        CONTENT_TYPE_MAP.put(".otg", "application/vnd.oasis.opendocument.graphics-template");
        CONTENT_TYPE_MAP.put(".oth", "application/vnd.oasis.opendocument.text-web");
        CONTENT_TYPE_MAP.put(".otp", "application/vnd.oasis.opendocument.presentation-template");
        CONTENT_TYPE_MAP.put(".ots", "application/vnd.oasis.opendocument.spreadsheet-template");
        CONTENT_TYPE_MAP.put(".ott", "application/vnd.oasis.opendocument.text-template");
        CONTENT_TYPE_MAP.put(".owl", "application/rdf+xml");
        CONTENT_TYPE_MAP.put(".oxt", "application/vnd.openofficeorg.extension");
        CONTENT_TYPE_MAP.put(".p", "text/x-pascal");
        CONTENT_TYPE_MAP.put(".p10", "application/pkcs10");
        CONTENT_TYPE_MAP.put(".p12", "application/x-pkcs12");
        CONTENT_TYPE_MAP.put(".p7b", "application/x-pkcs7-certificates");
        CONTENT_TYPE_MAP.put(".p7s", "application/pkcs7-signature");
        CONTENT_TYPE_MAP.put(".pack", "application/x-java-pack200");
        CONTENT_TYPE_MAP.put(".pak", "application/x-pak");
        CONTENT_TYPE_MAP.put(".par2", "application/x-par2");
        CONTENT_TYPE_MAP.put(".pas", "text/x-pascal");
        CONTENT_TYPE_MAP.put(".patch", "text/x-patch");
        CONTENT_TYPE_MAP.put(".pbm", "image/x-portable-bitmap");
        CONTENT_TYPE_MAP.put(".pcd", "image/x-photo-cd");
        // ".pcf" alone returns application/x-cisco-vpn-settings, but "courier.pcf.gz" and
        // "courier.pcf.Z" reach the two-dot keys below and return application/x-font-pcf; the
        // capital Z in the second name is lowered to match ".pcf.z".
        CONTENT_TYPE_MAP.put(".pcf", "application/x-cisco-vpn-settings");
        CONTENT_TYPE_MAP.put(".pcf.gz", "application/x-font-pcf");
        CONTENT_TYPE_MAP.put(".pcf.z", "application/x-font-pcf");
        CONTENT_TYPE_MAP.put(".pcl", "application/vnd.hp-pcl");
        CONTENT_TYPE_MAP.put(".pcx", "image/x-pcx");
        CONTENT_TYPE_MAP.put(".pdb", "chemical/x-pdb");
        CONTENT_TYPE_MAP.put(".pdc", "application/x-aportisdoc");
        // "paper.pdf" returns application/pdf, "paper.pdf.bz2" finds ".pdf.bz2" and returns
        // application/x-bzpdf, and "paper.pdf.xz" finds no two-dot key, falls back to ".xz", and
        // returns application/x-xz.
        CONTENT_TYPE_MAP.put(".pdf", "application/pdf");
        CONTENT_TYPE_MAP.put(".pdf.bz2", "application/x-bzpdf");
        CONTENT_TYPE_MAP.put(".pdf.gz", "application/x-gzpdf");
        CONTENT_TYPE_MAP.put(".pef", "image/x-pentax-pef");
        CONTENT_TYPE_MAP.put(".pem", "application/x-x509-ca-cert");
        CONTENT_TYPE_MAP.put(".perl", "application/x-perl");
        CONTENT_TYPE_MAP.put(".pfa", "application/x-font-type1");
        CONTENT_TYPE_MAP.put(".pfb", "application/x-font-type1");
        CONTENT_TYPE_MAP.put(".pfx", "application/x-pkcs12");
        CONTENT_TYPE_MAP.put(".pgm", "image/x-portable-graymap");
        CONTENT_TYPE_MAP.put(".pgn", "application/x-chess-pgn");
        CONTENT_TYPE_MAP.put(".pgp", "application/pgp-encrypted");
        CONTENT_TYPE_MAP.put(".php", "application/x-php");
        CONTENT_TYPE_MAP.put(".php3", "application/x-php");
        CONTENT_TYPE_MAP.put(".php4", "application/x-php");
        CONTENT_TYPE_MAP.put(".pict", "image/x-pict");
        CONTENT_TYPE_MAP.put(".pict1", "image/x-pict");
        CONTENT_TYPE_MAP.put(".pict2", "image/x-pict");
        CONTENT_TYPE_MAP.put(".pickle", "application/python-pickle");
        CONTENT_TYPE_MAP.put(".pk", "application/x-tex-pk");
        CONTENT_TYPE_MAP.put(".pkipath", "application/pkix-pkipath");
        CONTENT_TYPE_MAP.put(".pkr", "application/pgp-keys");
        CONTENT_TYPE_MAP.put(".pl", "application/x-perl");
        CONTENT_TYPE_MAP.put(".pla", "audio/x-iriver-pla");
        CONTENT_TYPE_MAP.put(".pln", "application/x-planperfect");
        CONTENT_TYPE_MAP.put(".pls", "audio/x-scpls");
        CONTENT_TYPE_MAP.put(".pm", "application/x-perl");
        CONTENT_TYPE_MAP.put(".png", "image/png");
        CONTENT_TYPE_MAP.put(".pnm", "image/x-portable-anymap");
        CONTENT_TYPE_MAP.put(".pntg", "image/x-macpaint");
        CONTENT_TYPE_MAP.put(".po", "text/x-gettext-translation");
        CONTENT_TYPE_MAP.put(".por", "application/x-spss-por");
        CONTENT_TYPE_MAP.put(".pot", "text/x-gettext-translation-template");
        CONTENT_TYPE_MAP.put(".ppm", "image/x-portable-pixmap");
        CONTENT_TYPE_MAP.put(".pps", "application/vnd.ms-powerpoint");
        CONTENT_TYPE_MAP.put(".ppt", "application/vnd.ms-powerpoint");
        CONTENT_TYPE_MAP.put(".pptm", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        CONTENT_TYPE_MAP.put(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        CONTENT_TYPE_MAP.put(".ppz", "application/vnd.ms-powerpoint");
        CONTENT_TYPE_MAP.put(".prc", "application/x-palm-database");
        // The PostScript keys follow the same pattern as the PDF ones: "page.ps.gz" returns
        // application/x-gzpostscript from the two-dot key, while "page.ps" returns
        // application/postscript.
        CONTENT_TYPE_MAP.put(".ps", "application/postscript");
        CONTENT_TYPE_MAP.put(".ps.bz2", "application/x-bzpostscript");
        CONTENT_TYPE_MAP.put(".ps.gz", "application/x-gzpostscript");
        CONTENT_TYPE_MAP.put(".psd", "image/vnd.adobe.photoshop");
        CONTENT_TYPE_MAP.put(".psf", "audio/x-psf");
        // Here the two-dot key leads to a different family altogether: "tune.psf" returns
        // audio/x-psf, but "console.psf.gz" returns application/x-gz-font-linux-psf, because the
        // look-back checks ".psf.gz" before the plain ".gz".
        CONTENT_TYPE_MAP.put(".psf.gz", "application/x-gz-font-linux-psf");
        CONTENT_TYPE_MAP.put(".psflib", "audio/x-psflib");
        CONTENT_TYPE_MAP.put(".psid", "audio/prs.sid");
        CONTENT_TYPE_MAP.put(".psw", "application/x-pocket-word");
        CONTENT_TYPE_MAP.put(".pw", "application/x-pw");
        // A known extension followed by an unknown one does not help: "mod.py.orig" tries
        // ".py.orig" and then ".orig", finds neither, and returns the default rather than
        // text/x-python.
        CONTENT_TYPE_MAP.put(".py", "text/x-python");
        CONTENT_TYPE_MAP.put(".pyc", "application/x-python-bytecode");
        CONTENT_TYPE_MAP.put(".pyo", "application/x-python-bytecode");
        CONTENT_TYPE_MAP.put(".qif", "image/x-quicktime");
        CONTENT_TYPE_MAP.put(".qt", "video/quicktime");
        CONTENT_TYPE_MAP.put(".qtif", "image/x-quicktime");
        CONTENT_TYPE_MAP.put(".qtl", "application/x-quicktime-media-link");
        CONTENT_TYPE_MAP.put(".qtvr", "video/quicktime");
        CONTENT_TYPE_MAP.put(".ra", "audio/vnd.rn-realaudio");
        CONTENT_TYPE_MAP.put(".raf", "image/x-fuji-raf");
        CONTENT_TYPE_MAP.put(".ram", "application/ram");
        CONTENT_TYPE_MAP.put(".rar", "application/x-rar");
        CONTENT_TYPE_MAP.put(".ras", "image/x-cmu-raster");
        CONTENT_TYPE_MAP.put(".raw", "image/x-panasonic-raw");
        CONTENT_TYPE_MAP.put(".rax", "audio/vnd.rn-realaudio");
        CONTENT_TYPE_MAP.put(".rb", "application/x-ruby");
        CONTENT_TYPE_MAP.put(".rdf", "application/rdf+xml");
        CONTENT_TYPE_MAP.put(".rdfs", "application/rdf+xml");
        CONTENT_TYPE_MAP.put(".reg", "text/x-ms-regedit");
        CONTENT_TYPE_MAP.put(".rej", "application/x-reject");
        CONTENT_TYPE_MAP.put(".rgb", "image/x-rgb");
        CONTENT_TYPE_MAP.put(".rle", "image/rle");
        CONTENT_TYPE_MAP.put(".rm", "application/vnd.rn-realmedia");
        CONTENT_TYPE_MAP.put(".rmj", "application/vnd.rn-realmedia");
        CONTENT_TYPE_MAP.put(".rmm", "application/vnd.rn-realmedia");
        CONTENT_TYPE_MAP.put(".rms", "application/vnd.rn-realmedia");
        CONTENT_TYPE_MAP.put(".rmvb", "application/vnd.rn-realmedia");
        CONTENT_TYPE_MAP.put(".rmx", "application/vnd.rn-realmedia");
        CONTENT_TYPE_MAP.put(".roff", "text/troff");
        CONTENT_TYPE_MAP.put(".rp", "image/vnd.rn-realpix");
        CONTENT_TYPE_MAP.put(".rpm", "application/x-rpm");
        CONTENT_TYPE_MAP.put(".rss", "application/rss+xml");
        CONTENT_TYPE_MAP.put(".rt", "text/vnd.rn-realtext");
        CONTENT_TYPE_MAP.put(".rtf", "application/rtf");
        CONTENT_TYPE_MAP.put(".rtx", "text/richtext");
        CONTENT_TYPE_MAP.put(".rv", "video/vnd.rn-realvideo");
        CONTENT_TYPE_MAP.put(".rvx", "video/vnd.rn-realvideo");
        CONTENT_TYPE_MAP.put(".s3m", "audio/x-s3m");
        CONTENT_TYPE_MAP.put(".sam", "application/x-amipro");
        CONTENT_TYPE_MAP.put(".sami", "application/x-sami");
        CONTENT_TYPE_MAP.put(".sav", "application/x-spss-sav");
        CONTENT_TYPE_MAP.put(".scm", "text/x-scheme");
        CONTENT_TYPE_MAP.put(".sda", "application/vnd.stardivision.draw");
        CONTENT_TYPE_MAP.put(".sdc", "application/vnd.stardivision.calc");
        CONTENT_TYPE_MAP.put(".sdd", "application/vnd.stardivision.impress");
        CONTENT_TYPE_MAP.put(".sdp", "application/sdp");
        CONTENT_TYPE_MAP.put(".sds", "application/vnd.stardivision.chart");
        CONTENT_TYPE_MAP.put(".sdw", "application/vnd.stardivision.writer");
        CONTENT_TYPE_MAP.put(".sgf", "application/x-go-sgf");
        CONTENT_TYPE_MAP.put(".sgi", "image/x-sgi");
        CONTENT_TYPE_MAP.put(".sgl", "application/vnd.stardivision.writer");
        CONTENT_TYPE_MAP.put(".sgm", "text/sgml");
        CONTENT_TYPE_MAP.put(".sgml", "text/sgml");
        // "run.SH" is lower-cased and returns application/x-shellscript, while a script saved as
        // plain "run" has no dot and gets the default whatever its content.
        CONTENT_TYPE_MAP.put(".sh", "application/x-shellscript");
        CONTENT_TYPE_MAP.put(".shar", "application/x-shar");
        CONTENT_TYPE_MAP.put(".shn", "application/x-shorten");
        CONTENT_TYPE_MAP.put(".siag", "application/x-siag");
        CONTENT_TYPE_MAP.put(".sid", "audio/prs.sid");
        CONTENT_TYPE_MAP.put(".sik", "application/x-trash");
        CONTENT_TYPE_MAP.put(".sis", "application/vnd.symbian.install");
        CONTENT_TYPE_MAP.put(".sisx", "x-epoc/x-sisx-app");
        CONTENT_TYPE_MAP.put(".sit", "application/x-stuffit");
        CONTENT_TYPE_MAP.put(".siv", "application/sieve");
        CONTENT_TYPE_MAP.put(".sk", "image/x-skencil");
        CONTENT_TYPE_MAP.put(".sk1", "image/x-skencil");
        CONTENT_TYPE_MAP.put(".skr", "application/pgp-keys");
        CONTENT_TYPE_MAP.put(".slk", "text/spreadsheet");
        CONTENT_TYPE_MAP.put(".smaf", "application/x-smaf");
        CONTENT_TYPE_MAP.put(".smc", "application/x-snes-rom");
        CONTENT_TYPE_MAP.put(".smd", "application/vnd.stardivision.mail");
        CONTENT_TYPE_MAP.put(".smf", "application/vnd.stardivision.math");
        CONTENT_TYPE_MAP.put(".smi", "application/x-sami");
        CONTENT_TYPE_MAP.put(".smil", "application/smil");
        CONTENT_TYPE_MAP.put(".sml", "application/smil");
        CONTENT_TYPE_MAP.put(".sms", "application/x-sms-rom");
        CONTENT_TYPE_MAP.put(".snd", "audio/basic");
        CONTENT_TYPE_MAP.put(".so", "application/x-sharedlib");
        CONTENT_TYPE_MAP.put(".spc", "application/x-pkcs7-certificates");
        CONTENT_TYPE_MAP.put(".spd", "application/x-font-speedo");
        CONTENT_TYPE_MAP.put(".spec", "text/x-rpm-spec");
        CONTENT_TYPE_MAP.put(".spl", "application/x-shockwave-flash");
        CONTENT_TYPE_MAP.put(".spx", "audio/x-speex");
        CONTENT_TYPE_MAP.put(".sql", "text/x-sql");
        CONTENT_TYPE_MAP.put(".sr2", "image/x-sony-sr2");
        CONTENT_TYPE_MAP.put(".src", "application/x-wais-source");
        CONTENT_TYPE_MAP.put(".srf", "image/x-sony-srf");
        CONTENT_TYPE_MAP.put(".srt", "application/x-subrip");
        CONTENT_TYPE_MAP.put(".ssa", "text/x-ssa");
        CONTENT_TYPE_MAP.put(".stc", "application/vnd.sun.xml.calc.template");
        CONTENT_TYPE_MAP.put(".std", "application/vnd.sun.xml.draw.template");
        CONTENT_TYPE_MAP.put(".sti", "application/vnd.sun.xml.impress.template");
        CONTENT_TYPE_MAP.put(".stm", "audio/x-stm");
        CONTENT_TYPE_MAP.put(".stw", "application/vnd.sun.xml.writer.template");
        CONTENT_TYPE_MAP.put(".sty", "text/x-tex");
        CONTENT_TYPE_MAP.put(".sub", "text/x-subviewer");
        CONTENT_TYPE_MAP.put(".sun", "image/x-sun-raster");
        CONTENT_TYPE_MAP.put(".sv4cpio", "application/x-sv4cpio");
        CONTENT_TYPE_MAP.put(".sv4crc", "application/x-sv4crc");
        CONTENT_TYPE_MAP.put(".svg", "image/svg+xml");
        // "logo.svgz" returns image/svg+xml-compressed from this key, but "logo.svg.gz" tries
        // ".svg.gz", which is absent, and returns application/x-gzip, so the two spellings get
        // different answers.
        CONTENT_TYPE_MAP.put(".svgz", "image/svg+xml-compressed");
        CONTENT_TYPE_MAP.put(".swf", "application/x-shockwave-flash");
        CONTENT_TYPE_MAP.put(".sxc", "application/vnd.sun.xml.calc");
        CONTENT_TYPE_MAP.put(".sxd", "application/vnd.sun.xml.draw");
        CONTENT_TYPE_MAP.put(".sxg", "application/vnd.sun.xml.writer.global");
        CONTENT_TYPE_MAP.put(".sxi", "application/vnd.sun.xml.impress");
        CONTENT_TYPE_MAP.put(".sxm", "application/vnd.sun.xml.math");
        CONTENT_TYPE_MAP.put(".sxw", "application/vnd.sun.xml.writer");
        CONTENT_TYPE_MAP.put(".sylk", "text/spreadsheet");
        CONTENT_TYPE_MAP.put(".t", "text/troff");
        CONTENT_TYPE_MAP.put(".t2t", "text/x-txt2tags");
        // The tar keys show the two-step lookup at work: "backup.tar" returns application/x-tar,
        // "backup.tar.xz" returns application/x-xz-compressed-tar, and "backup.tar.zst" finds
        // neither ".tar.zst" nor ".zst" and gets the default.
        CONTENT_TYPE_MAP.put(".tar", "application/x-tar");
        CONTENT_TYPE_MAP.put(".tar.bz", "application/x-bzip-compressed-tar");
        CONTENT_TYPE_MAP.put(".tar.bz2", "application/x-bzip-compressed-tar");
        // ".tar.gz" and ".tgz" return the same value, so "site.tar.gz" and "site.tgz" are typed
        // alike; "a.b.tar.gz" also lands here, since only the last two extensions are ever tried.
        CONTENT_TYPE_MAP.put(".tar.gz", "application/x-compressed-tar");
        CONTENT_TYPE_MAP.put(".tar.lzma", "application/x-lzma-compressed-tar");
        CONTENT_TYPE_MAP.put(".tar.lzo", "application/x-tzo");
        CONTENT_TYPE_MAP.put(".tar.xz", "application/x-xz-compressed-tar");
        // "old.tar.Z" is lower-cased to "old.tar.z" and matches this key, returning
        // application/x-tarz; a name ending in ".Z" alone matches the ".z" key instead.
        CONTENT_TYPE_MAP.put(".tar.z", "application/x-tarz");
        CONTENT_TYPE_MAP.put(".tbz", "application/x-bzip-compressed-tar");
        CONTENT_TYPE_MAP.put(".tbz2", "application/x-bzip-compressed-tar");
        CONTENT_TYPE_MAP.put(".tcl", "text/x-tcl");
        CONTENT_TYPE_MAP.put(".tex", "text/x-tex");
        CONTENT_TYPE_MAP.put(".texi", "text/x-texinfo");
        CONTENT_TYPE_MAP.put(".texinfo", "text/x-texinfo");
        CONTENT_TYPE_MAP.put(".tga", "image/x-tga");
        CONTENT_TYPE_MAP.put(".tgz", "application/x-compressed-tar");
        CONTENT_TYPE_MAP.put(".theme", "application/x-theme");
        CONTENT_TYPE_MAP.put(".themepack", "application/x-windows-themepack");
        CONTENT_TYPE_MAP.put(".tif", "image/tiff");
        CONTENT_TYPE_MAP.put(".tiff", "image/tiff");
        CONTENT_TYPE_MAP.put(".tk", "text/x-tcl");
        CONTENT_TYPE_MAP.put(".tlz", "application/x-lzma-compressed-tar");
        CONTENT_TYPE_MAP.put(".tnef", "application/vnd.ms-tnef");
        CONTENT_TYPE_MAP.put(".tnf", "application/vnd.ms-tnef");
        CONTENT_TYPE_MAP.put(".toc", "application/x-cdrdao-toc");
        CONTENT_TYPE_MAP.put(".torrent", "application/x-bittorrent");
        CONTENT_TYPE_MAP.put(".tpic", "image/x-tga");
        CONTENT_TYPE_MAP.put(".tr", "text/troff");
        CONTENT_TYPE_MAP.put(".ts", "application/x-linguist");
        CONTENT_TYPE_MAP.put(".tsv", "text/tab-separated-values");
        CONTENT_TYPE_MAP.put(".tta", "audio/x-tta");
        CONTENT_TYPE_MAP.put(".ttc", "application/x-font-ttf");
        CONTENT_TYPE_MAP.put(".ttf", "application/x-font-ttf");
        CONTENT_TYPE_MAP.put(".ttx", "application/x-font-ttx");
        // "notes.txt" and "notes.TXT" both return text/plain here, the same value ".asc" gives.
        CONTENT_TYPE_MAP.put(".txt", "text/plain");
        CONTENT_TYPE_MAP.put(".txz", "application/x-xz-compressed-tar");
        CONTENT_TYPE_MAP.put(".tzo", "application/x-tzo");
        CONTENT_TYPE_MAP.put(".ufraw", "application/x-ufraw");
        CONTENT_TYPE_MAP.put(".ui", "application/x-designer");
        CONTENT_TYPE_MAP.put(".uil", "text/x-uil");
        CONTENT_TYPE_MAP.put(".ult", "audio/x-mod");
        CONTENT_TYPE_MAP.put(".uni", "audio/x-mod");
        CONTENT_TYPE_MAP.put(".uri", "text/x-uri");
        CONTENT_TYPE_MAP.put(".url", "text/x-uri");
        CONTENT_TYPE_MAP.put(".ustar", "application/x-ustar");
        CONTENT_TYPE_MAP.put(".vala", "text/x-vala");
        CONTENT_TYPE_MAP.put(".vapi", "text/x-vala");
        CONTENT_TYPE_MAP.put(".vcf", "text/directory");
        CONTENT_TYPE_MAP.put(".vcs", "text/calendar");
        CONTENT_TYPE_MAP.put(".vct", "text/directory");
        CONTENT_TYPE_MAP.put(".vda", "image/x-tga");
        CONTENT_TYPE_MAP.put(".vhd", "text/x-vhdl");
        CONTENT_TYPE_MAP.put(".vhdl", "text/x-vhdl");
        CONTENT_TYPE_MAP.put(".viv", "video/vivo");
        CONTENT_TYPE_MAP.put(".vivo", "video/vivo");
        CONTENT_TYPE_MAP.put(".vlc", "audio/x-mpegurl");
        CONTENT_TYPE_MAP.put(".vob", "video/mpeg");
        CONTENT_TYPE_MAP.put(".voc", "audio/x-voc");
        CONTENT_TYPE_MAP.put(".vor", "application/vnd.stardivision.writer");
        CONTENT_TYPE_MAP.put(".vst", "image/x-tga");
        CONTENT_TYPE_MAP.put(".wav", "audio/x-wav");
        CONTENT_TYPE_MAP.put(".wax", "audio/x-ms-asx");
        CONTENT_TYPE_MAP.put(".wb1", "application/x-quattropro");
        CONTENT_TYPE_MAP.put(".wb2", "application/x-quattropro");
        CONTENT_TYPE_MAP.put(".wb3", "application/x-quattropro");
        CONTENT_TYPE_MAP.put(".wbmp", "image/vnd.wap.wbmp");
        CONTENT_TYPE_MAP.put(".wcm", "application/vnd.ms-works");
        CONTENT_TYPE_MAP.put(".wdb", "application/vnd.ms-works");
        CONTENT_TYPE_MAP.put(".webm", "video/webm");
        CONTENT_TYPE_MAP.put(".wk1", "application/vnd.lotus-1-2-3");
        CONTENT_TYPE_MAP.put(".wk3", "application/vnd.lotus-1-2-3");
        CONTENT_TYPE_MAP.put(".wk4", "application/vnd.lotus-1-2-3");
        CONTENT_TYPE_MAP.put(".wks", "application/vnd.ms-works");
        CONTENT_TYPE_MAP.put(".wma", "audio/x-ms-wma");
        CONTENT_TYPE_MAP.put(".wmf", "image/x-wmf");
        CONTENT_TYPE_MAP.put(".wml", "text/vnd.wap.wml");
        CONTENT_TYPE_MAP.put(".wmls", "text/vnd.wap.wmlscript");
        CONTENT_TYPE_MAP.put(".wmv", "video/x-ms-wmv");
        CONTENT_TYPE_MAP.put(".wmx", "audio/x-ms-asx");
        CONTENT_TYPE_MAP.put(".wp", "application/vnd.wordperfect");
        CONTENT_TYPE_MAP.put(".wp4", "application/vnd.wordperfect");
        CONTENT_TYPE_MAP.put(".wp5", "application/vnd.wordperfect");
        CONTENT_TYPE_MAP.put(".wp6", "application/vnd.wordperfect");
        CONTENT_TYPE_MAP.put(".wpd", "application/vnd.wordperfect");
        CONTENT_TYPE_MAP.put(".wpg", "application/x-wpg");
        CONTENT_TYPE_MAP.put(".wpl", "application/vnd.ms-wpl");
        CONTENT_TYPE_MAP.put(".wpp", "application/vnd.wordperfect");
        CONTENT_TYPE_MAP.put(".wps", "application/vnd.ms-works");
        CONTENT_TYPE_MAP.put(".wri", "application/x-mswrite");
        CONTENT_TYPE_MAP.put(".wrl", "model/vrml");
        CONTENT_TYPE_MAP.put(".wv", "audio/x-wavpack");
        CONTENT_TYPE_MAP.put(".wvc", "audio/x-wavpack-correction");
        CONTENT_TYPE_MAP.put(".wvp", "audio/x-wavpack");
        CONTENT_TYPE_MAP.put(".wvx", "audio/x-ms-asx");
        CONTENT_TYPE_MAP.put(".x3f", "image/x-sigma-x3f");
        CONTENT_TYPE_MAP.put(".xac", "application/x-gnucash");
        CONTENT_TYPE_MAP.put(".xbel", "application/x-xbel");
        CONTENT_TYPE_MAP.put(".xbl", "application/xml");
        CONTENT_TYPE_MAP.put(".xbm", "image/x-xbitmap");
        CONTENT_TYPE_MAP.put(".xcf", "image/x-xcf");
        // "layer.xcf.bz2" and "layer.xcf.gz" both return image/x-compressed-xcf through their
        // two-dot keys; an uncompressed "layer.xcf" returns image/x-xcf.
        CONTENT_TYPE_MAP.put(".xcf.bz2", "image/x-compressed-xcf");
        CONTENT_TYPE_MAP.put(".xcf.gz", "image/x-compressed-xcf");
        CONTENT_TYPE_MAP.put(".xhtml", "application/xhtml+xml");
        CONTENT_TYPE_MAP.put(".xi", "audio/x-xi");
        CONTENT_TYPE_MAP.put(".xla", "application/vnd.ms-excel");
        CONTENT_TYPE_MAP.put(".xlc", "application/vnd.ms-excel");
        CONTENT_TYPE_MAP.put(".xld", "application/vnd.ms-excel");
        CONTENT_TYPE_MAP.put(".xlf", "application/x-xliff");
        CONTENT_TYPE_MAP.put(".xliff", "application/x-xliff");
        CONTENT_TYPE_MAP.put(".xll", "application/vnd.ms-excel");
        CONTENT_TYPE_MAP.put(".xlm", "application/vnd.ms-excel");
        // "book.XLS" returns application/vnd.ms-excel, a value shared by ".xla", ".xlc", ".xld",
        // ".xll", ".xlm", ".xlt" and ".xlw", so the returned string cannot tell which of these
        // extensions matched.
        CONTENT_TYPE_MAP.put(".xls", "application/vnd.ms-excel");
        CONTENT_TYPE_MAP.put(".xlsm", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        CONTENT_TYPE_MAP.put(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        CONTENT_TYPE_MAP.put(".xlt", "application/vnd.ms-excel");
        CONTENT_TYPE_MAP.put(".xlw", "application/vnd.ms-excel");
        CONTENT_TYPE_MAP.put(".xsl", "application/xml");
        CONTENT_TYPE_MAP.put(".xslfo", "text/x-xslfo");
        CONTENT_TYPE_MAP.put(".xslt", "application/xml");
        CONTENT_TYPE_MAP.put(".xspf", "application/xspf+xml");
        CONTENT_TYPE_MAP.put(".xul", "application/vnd.mozilla.xul+xml");
        CONTENT_TYPE_MAP.put(".xwd", "image/x-xwindowdump");
        CONTENT_TYPE_MAP.put(".xyz", "chemical/x-pdb");
        CONTENT_TYPE_MAP.put(".xz", "application/x-xz");
        // The keys from here to the end of the block were added out of sequence, so a search by
        // eye for an existing key should cover the whole block rather than stop where the key
        // would sort.
        CONTENT_TYPE_MAP.put(".w2p", "application/w2p");
        // "notes.Z" reaches this key after lower-casing and returns application/x-compress; it is
        // used only when the two-dot form, for example ".tar.z", is absent from the table.
        CONTENT_TYPE_MAP.put(".z", "application/x-compress");
        CONTENT_TYPE_MAP.put(".zabw", "application/x-abiword");
        // "bundle.tar.zip" tries ".tar.zip", misses, and returns application/zip from this key.
        CONTENT_TYPE_MAP.put(".zip", "application/zip");
        CONTENT_TYPE_MAP.put(".xm", "audio/x-xm");
        CONTENT_TYPE_MAP.put(".xmf", "audio/x-xmf");
        CONTENT_TYPE_MAP.put(".xmi", "text/x-xmi");
        // ".backup.xml" has no key of its own, so "feed.backup.xml" takes ".xml" and maps to
        // application/xml.
        CONTENT_TYPE_MAP.put(".xml", "application/xml");
        CONTENT_TYPE_MAP.put(".xpm", "image/x-xpixmap");
        // This is the last put; once the static block ends, no method of this class adds to or
        // removes from the map, so every lookup sees exactly these entries.
        CONTENT_TYPE_MAP.put(".xps", "application/vnd.ms-xpsdocument");
    }

    /**
     * Looks up the content type by the file name's last extension, or its last two where the table
     * has them (".tar.gz"), case-insensitively.
     *
     * @param fileName file name
     * @return the mapped content type, or the default one if the name has no extension or it is unknown
     */
    public static String getContentType(String fileName) {
        // A null name throws NullPointerException here, since lastIndexOf is called on it; an
        // empty name, or one with no dot such as "README", returns the default at once. The check
        // looks at the whole string, so a path like "dir.v2/README" passes it because of the dot
        // in the directory name.
        if (fileName.lastIndexOf(POINT) < 0) {
            return DEFAULT_CONTENT_TYPE;
        }
        // Lower-casing lets "Photo.JPG" find the ".jpg" key. Every key in the table is lower case
        // for this reason, and a key added with capitals would never match. Locale.ROOT keeps the
        // mapping the same under any default locale, where a Turkish one would give a dotless i.
        fileName = fileName.toLowerCase(Locale.ROOT);
        String ext = fileName.substring(fileName.lastIndexOf(POINT));
        // Where the table has a two-dot key such as ".tar.gz", it wins over the plain ".gz".
        int previous = fileName.lastIndexOf(POINT, fileName.lastIndexOf(POINT) - 1);
        // previous is the next dot to the left of the last one. For "archive.tar.gz" the dots are
        // at 7 and 11, so the search starts at 10, finds 7, and ".tar.gz" is a key. For "notes.gz"
        // there is no earlier dot and previous is -1. When the last dot is at index 0, as in
        // ".bashrc", the search starts from -1 and also returns -1, so the whole name stays the
        // extension.
        if (previous >= 0 && CONTENT_TYPE_MAP.containsKey(fileName.substring(previous))) {
            // Only one extra dot is ever looked back, so "a.b.tar.gz" still ends as ".tar.gz", and
            // a key with three or more dots, such as ".x.tar.gz", could never be found.
            ext = fileName.substring(previous);
        }
        // ext is either the single or the two-dot extension chosen above; getOrDefault turns a
        // miss into DEFAULT_CONTENT_TYPE, and every stored value is a non-null literal, so this
        // method never returns null. "clip.MKV" ends here as ".mkv" and returns video/x-matroska;
        // "clip.mkv2" finds no key and returns application/octet-stream.
        return CONTENT_TYPE_MAP.getOrDefault(ext, DEFAULT_CONTENT_TYPE);
    }
}
