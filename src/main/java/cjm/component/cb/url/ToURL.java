package cjm.component.cb.url;

/**
 * Declares no members, so an instance of it offers nothing.
 */
class ToURL {

}
