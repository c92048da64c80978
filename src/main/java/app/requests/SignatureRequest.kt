package app.requests

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/** The what=1 request to a sibling app's login service: the package names the asking app knows. */
@Serializable
class SignatureRequest(@ProtoNumber(1) val packageNames: Set<String>)
