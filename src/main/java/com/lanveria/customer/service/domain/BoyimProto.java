package com.lanveria.customer.service.domain;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

public final class BoyimProto {
	private BoyimProto() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_Header_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_Header_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_LoginRequest_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_LoginRequest_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_LoginResponse_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_LoginResponse_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ServiceReady_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ServiceReady_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ServiceReadyResponse_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ClientEntry_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ClientEntry_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ChatReadyRequest_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ChatReadyResponse_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ChatMessage_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ChatMessage_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ChatMessageAck_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_FunctionMessage_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_FunctionMessage_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_FunctionMessageResponse_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_LogoutMessage_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_LogoutMessage_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ServiceStatus_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ServiceStatus_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ShiftSession_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ShiftSession_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_EndSession_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_EndSession_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = { "\n\u000bboyim.proto\u0012\u000bboyim_proto\"H\n"
				+ "\u0006Header\u0012\u000b\n\u0003gid\u0018\u0001 \u0002(\t\u0012\u000f\n" + "\u0007site_id\u0018\u0002 \u0002(\t\u0012\u0012\n" + "\nstation_id\u0018\u0003 \u0002(\t\u0012\f\n"
				+ "\u0004role\u0018\u0004 \u0002(\t\"\u0086\u0001\n\f" + "LoginRequest\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u001d\n"
				+ "\u0015preferred_service_fid\u0018\u0002 \u0001(\t\u0012\u0018\n" + "\u0010dest_service_fid\u0018\u0003 \u0001(\t\u0012\u0018\n"
				+ "\u0010from_service_fid\u0018\u0004 \u0001(\t\"\u00d9\u0001\n\r" + "LoginResponse\u0012\f\n" + "\u0004code\u0018\u0001 \u0002(\u0005\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0001(\t\u0012\f\n" + "\u0004role\u0018\u0003 \u0001(\t\u0012\u0012\n"
				+ "\nreturn_msg\u0018\u0004 \u0001(\t\u0012\u0013\n" + "\u000bservice_gid\u0018\u000b \u0001(\t\u0012\u0017\n"
				+ "\u000fservice_site_id\u0018\f \u0001(\t\u0012\u001a\n" + "\u0012service_station_id\u0018\r \u0001(\t\u0012\u0012\n"
				+ "\nwait_count\u0018\u000e \u0001(\u0005\u0012\u0012\n" + "\noffmsg_num\u0018\u000f \u0001(\u0005\u0012\u0012\n"
				+ "\nserve_apps\u0018\u0015 \u0003(\t\"3\n" + "\fServiceReady\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\"\u009a\u0001\n"
				+ "\u0014ServiceReadyResponse\u0012\f\n" + "\u0004code\u0018\u0001 \u0002(\u0005\u0012\u0012\n"
				+ "\nclient_fid\u0018\u0002 \u0001(\t\u0012\u001a\n" + "\u0012client_login_clock\u0018\u0003 \u0001(\u0003\u0012\u0012\n"
				+ "\nwait_count\u0018\u0004 \u0001(\u0005\u00120\n" + "\u000eclient_entries\u0018\u0005 \u0003(\u000b2\u0018.boyim_proto.ClientEntry\"6\n"
				+ "\u000bClientEntry\u0012\u0012\n" + "\nclient_fid\u0018\u0001 \u0002(\t\u0012\u0013\n"
				+ "\u000bstart_clock\u0018\u0002 \u0002(\u0003\"`\n" + "\u0010ChatReadyRequest\u0012#\n"
				+ "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\u0013\n" + "\u000bclient_info\u0018\u0003 \u0002(\t\"p\n"
				+ "\u0011ChatReadyResponse\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\f\n" + "\u0004code\u0018\u0003 \u0002(\u0005\u0012\u0014\n"
				+ "\fservice_info\u0018\u0004 \u0001(\t\"\u0087\u0001\n" + "\u000bChatMessage\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\u000e\n" + "\u0006seq_id\u0018\u0003 \u0002(\u0003\u0012\f\n" + "\u0004type\u0018\u0004 \u0002(\t\u0012\u000b\n" + "\u0003msg\u0018\u0005 \u0002(\t\u0012\u0014\n"
				+ "\fsession_type\u0018\u0006 \u0001(\u0005\"Z\n" + "\u000eChatMessageAck\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\u000f\n" + "\u0007seq_ids\u0018\u0003 \u0003(\u0003\"l\n" + "\u000fFunctionMessage\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\u000e\n" + "\u0006seq_id\u0018\u0003 \u0002(\u0003\u0012\u0010\n" + "\bfunction\u0018\u0004 \u0002(\t\"K\n"
				+ "\u0017FunctionMessageResponse\u0012\f\n" + "\u0004code\u0018\u0001 \u0002(\u0005\u0012\u0012\n" + "\nsession_id\u0018\u0002 \u0002(\t\u0012\u000e\n"
				+ "\u0006seq_id\u0018\u0003 \u0002(\u0003\"\u00c2\u0001\n" + "\rLogoutMessage\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0001(\t\u0012\r\n" + "\u0005clock\u0018\u0003 \u0001(\u0003\u0012\u0013\n" + "\u000bservice_gid\u0018\u0004 \u0001(\t\u0012\u0017\n"
				+ "\u000fservice_site_id\u0018\u0005 \u0001(\t\u0012\u001a\n" + "\u0012service_station_id\u0018\u0006 \u0001(\t\u0012\u0010\n"
				+ "\bend_type\u0018\u0007 \u0001(\u0005\u0012\r\n" + "\u0005extra\u0018\u000b \u0001(\t\"D\n" + "\rServiceStatus\u0012#\n"
				+ "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u000e\n" + "\u0006status\u0018\u0002 \u0002(\u0005\"]\n" + "\fShiftSession\u0012#\n"
				+ "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n" + "\nsession_id\u0018\u0002 \u0002(\t\u0012\u0014\n"
				+ "\fshift_to_fid\u0018\u0003 \u0002(\t\"\u0098\u0002\n" + "\nEndSession\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\u0012\n" + "\nclient_gid\u0018\u0003 \u0002(\t\u0012\u0016\n" + "\u000eclient_site_id\u0018\u0004 \u0002(\t\u0012\u0019\n"
				+ "\u0011client_station_id\u0018\u0005 \u0002(\t\u0012\u0015\n" + "\rarchive_class\u0018\u0006 \u0001(\u0005\u0012\u0018\n"
				+ "\u0010archive_category\u0018\u0007 \u0001(\u0005\u0012\u0018\n" + "\u0010session_upgraded\u0018\b \u0001(\u0005\u0012\u0017\n"
				+ "\u000fsession_invalid\u0018\t \u0001(\u0005\u0012\u0010\n" + "\bend_type\u0018\n" + " \u0001(\u0005\u0012\u0014\n"
				+ "\fsession_type\u0018\u000b \u0001(\u0005B/\n" + "!com.lanveria.customer.service.domainB\n" + "BoyimProto" };
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
				BoyimProto.descriptor = root;
				return null;
			}
		};
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
		internal_static_boyim_proto_Header_descriptor = getDescriptor().getMessageTypes().get(0);
		internal_static_boyim_proto_Header_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_Header_descriptor, new String[] { "Gid",
				"SiteId", "StationId", "Role" });
		internal_static_boyim_proto_LoginRequest_descriptor = getDescriptor().getMessageTypes().get(1);
		internal_static_boyim_proto_LoginRequest_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_LoginRequest_descriptor,
				new String[] { "Header", "PreferredServiceFid", "DestServiceFid", "FromServiceFid" });
		internal_static_boyim_proto_LoginResponse_descriptor = getDescriptor().getMessageTypes().get(2);
		internal_static_boyim_proto_LoginResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_LoginResponse_descriptor,
				new String[] { "Code", "SessionId", "Role", "ReturnMsg", "ServiceGid", "ServiceSiteId", "ServiceStationId", "WaitCount", "OffmsgNum",
						"ServeApps" });
		internal_static_boyim_proto_ServiceReady_descriptor = getDescriptor().getMessageTypes().get(3);
		internal_static_boyim_proto_ServiceReady_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ServiceReady_descriptor,
				new String[] { "Header" });
		internal_static_boyim_proto_ServiceReadyResponse_descriptor = getDescriptor().getMessageTypes().get(4);
		internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ServiceReadyResponse_descriptor,
				new String[] { "Code", "ClientFid", "ClientLoginClock", "WaitCount", "ClientEntries" });
		internal_static_boyim_proto_ClientEntry_descriptor = getDescriptor().getMessageTypes().get(5);
		internal_static_boyim_proto_ClientEntry_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ClientEntry_descriptor, new String[] {
				"ClientFid", "StartClock" });
		internal_static_boyim_proto_ChatReadyRequest_descriptor = getDescriptor().getMessageTypes().get(6);
		internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ChatReadyRequest_descriptor,
				new String[] { "Header", "SessionId", "ClientInfo" });
		internal_static_boyim_proto_ChatReadyResponse_descriptor = getDescriptor().getMessageTypes().get(7);
		internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ChatReadyResponse_descriptor,
				new String[] { "Header", "SessionId", "Code", "ServiceInfo" });
		internal_static_boyim_proto_ChatMessage_descriptor = getDescriptor().getMessageTypes().get(8);
		internal_static_boyim_proto_ChatMessage_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ChatMessage_descriptor,
				new String[] { "Header", "SessionId", "SeqId", "Type", "Msg", "SessionType" });
		internal_static_boyim_proto_ChatMessageAck_descriptor = getDescriptor().getMessageTypes().get(9);
		internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ChatMessageAck_descriptor,
				new String[] { "Header", "SessionId", "SeqIds" });
		internal_static_boyim_proto_FunctionMessage_descriptor = getDescriptor().getMessageTypes().get(10);
		internal_static_boyim_proto_FunctionMessage_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_FunctionMessage_descriptor,
				new String[] { "Header", "SessionId", "SeqId", "Function" });
		internal_static_boyim_proto_FunctionMessageResponse_descriptor = getDescriptor().getMessageTypes().get(11);
		internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_FunctionMessageResponse_descriptor,
				new String[] { "Code", "SessionId", "SeqId" });
		internal_static_boyim_proto_LogoutMessage_descriptor = getDescriptor().getMessageTypes().get(12);
		internal_static_boyim_proto_LogoutMessage_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_LogoutMessage_descriptor,
				new String[] { "Header", "SessionId", "Clock", "ServiceGid", "ServiceSiteId", "ServiceStationId", "EndType", "Extra" });
		internal_static_boyim_proto_ServiceStatus_descriptor = getDescriptor().getMessageTypes().get(13);
		internal_static_boyim_proto_ServiceStatus_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ServiceStatus_descriptor, new String[] {
				"Header", "Status" });
		internal_static_boyim_proto_ShiftSession_descriptor = getDescriptor().getMessageTypes().get(14);
		internal_static_boyim_proto_ShiftSession_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ShiftSession_descriptor, new String[] {
				"Header", "SessionId", "ShiftToFid" });
		internal_static_boyim_proto_EndSession_descriptor = getDescriptor().getMessageTypes().get(15);
		internal_static_boyim_proto_EndSession_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_EndSession_descriptor, new String[] {
				"Header", "SessionId", "ClientGid", "ClientSiteId", "ClientStationId", "ArchiveClass", "ArchiveCategory", "SessionUpgraded",
				"SessionInvalid", "EndType", "SessionType" });
	}
}
